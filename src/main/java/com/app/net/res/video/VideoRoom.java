/*
 * Video room timing and identifiers, with getters that prefer the room number and password and
 * fall back to the call id and ghost password.
 */
package com.app.net.res.video;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoRoom implements Serializable {

    public Date startTime;
    public Date endTime;
    public String roomCallid;
    public String roomNo;
    public String roomGhostPassword;
    public String roomPassword;

    public String getRoomNumber() {
        // An empty roomNo counts as missing, so roomCallid is returned instead, even when that is
        // empty too.
        if (!TextUtils.isEmpty(roomNo)) return roomNo;
        return roomCallid;

    }

    public String getRoomPwd() {
        // Same fallback rule as getRoomNumber: an empty roomPassword yields roomGhostPassword.
        if (!TextUtils.isEmpty(roomPassword)) return roomPassword;
        return roomGhostPassword;
    }


}
