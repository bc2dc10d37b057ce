/*
 * Outgoing request built only through setters: the caller sets the messageType and a DataBean
 * holding room and user ids. There are no getters, so the values are read only when the object is
 * serialized.
 */
package com.ralritia.medical.education.data.bean;

/**
 * Request for the shared screen's document content (req_screen_share).
 */
public class DocContentBean {
    private String messageType;
    private DataBean data;

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String roomId;
        private String userId;

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
