/*
 * Maps a single unread-message count from JSON, ignoring unknown keys.
 */
package com.app.net.res.news;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoReadMsgResult implements Serializable {

    /**
     * newsNum int 未读系统消息数
     */

    public int newsNum;

}
