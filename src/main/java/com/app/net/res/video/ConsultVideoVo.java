/*
 * Groups the video room, its account and the consult id into one object, ignoring unknown JSON
 * properties.
 */
package com.app.net.res.video;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultVideoVo implements Serializable {

    public VideoRoom room;
    public VideoAccount account;
    public String consultId;
}
