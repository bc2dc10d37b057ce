/*
 * Result of entering a video room, with a message and data giving the class id, room url, UID,
 * safe key, expiry and timestamp.
 */
package com.app.net.res.video;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoEnterRoomBean extends BaseResult {

    public DataBean data;
    public String message;


    public static class DataBean {

        public String classId;
        public String classRoomUrl;
        public String UID;
        public String safeKey;
        /**
         * The underscore in the name lets this public field bind to the JSON key expires_in by
         * name.
         */
        public int expires_in;
        public int timeStamp;
    }
}
