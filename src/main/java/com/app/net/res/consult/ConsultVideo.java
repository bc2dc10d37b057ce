/*
 * Carries the video call record of a consultation: ids, room number, call times and recording URL,
 * filled from JSON.
 */
package com.app.net.res.consult;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultVideo {
    public String videoId;
    public String consultId;
    public Date startTime;
    public Date endTime;
    public String recordUrl;
    public String roomNo;
    public String videoCallid;
}
