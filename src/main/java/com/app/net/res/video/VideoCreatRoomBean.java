/*
 * Result of creating a video room: extends BaseResult with a message and a data block that holds
 * the class id and room urls for the teacher and student sides.
 */
package com.app.net.res.video;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoCreatRoomBean extends BaseResult {

    public DataBean data;
    public String message;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean {
        public String classId;
        /**
         * A single object, not a list, holding the web and PC room hosts.
         */
        public StudentsBean students;
        public String teacherPcRoomUrl;
        public String teacherRoomUrl;
        public String studentRoomUrl;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class StudentsBean {

            public String webRoomHost;
            public String pcRoomHost;

        }
    }
}
