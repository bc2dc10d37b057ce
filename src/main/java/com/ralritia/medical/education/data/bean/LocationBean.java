/*
 * Read-only tree of service addresses with getters only. ipLocation gives an HTTP host and sdk a
 * host with an integer port, next to the whiteboard, clause and classroom URLs and a video
 * profile. JoinApi.locationReq returns it inside a BaseResponse.
 */
package com.ralritia.medical.education.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the location service: where the room's other services are.
 */
public class LocationBean {
    private IpLocationBean ipLocation;
    private String docsWbUrl;
    private SdkBean sdk;
    private String serverClause;
    private String classroomUrl;
    private VideoProfileBean videoProfile;

    public IpLocationBean getIpLocation() {
        return ipLocation;
    }

    public String getDocsWbUrl() {
        return docsWbUrl;
    }

    public SdkBean getSdk() {
        return sdk;
    }

    public String getServerClause() {
        return serverClause;
    }

    public String getClassroomUrl() {
        return classroomUrl;
    }

    public VideoProfileBean getVideoProfile() {
        return videoProfile;
    }

    public static class IpLocationBean {
        private String hostHttp;

        public String getHostHttp() {
            return hostHttp;
        }
    }

    public static class SdkBean {
        private String host;
        private int port;

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }
    }

    public static class VideoProfileBean {
        /**
         * The JSON key default is a Java keyword, so the field is named defaultX and mapped back
         * with SerializedName.
         */
        @SerializedName("default")
        private String defaultX;

        public String getDefaultX() {
            return defaultX;
        }
    }
}
