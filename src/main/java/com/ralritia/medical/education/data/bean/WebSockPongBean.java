/*
 * Outgoing keep-alive built by setters: an eType chosen by the caller and a DataBean with room and
 * app ids. Nothing is read back, so it exists only to be serialized.
 */
package com.ralritia.medical.education.data.bean;

/**
 * The keep-alive ping (eType 3) sent to the room server.
 */
public class WebSockPongBean {
    private int eType;
    private DataBean data;

    public void setEType(int eType) {
        this.eType = eType;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String roomId;
        private String appId;

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }
}
