/*
 * Jackson-bound holder for a single unread count, newsNum, which is 0 when absent.
 */
package com.app.net.res.accessory;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoReadMsgResult implements Serializable {
    public int newsNum;
}
