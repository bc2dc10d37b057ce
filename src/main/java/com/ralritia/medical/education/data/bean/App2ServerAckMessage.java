/*
 * Every value comes from the single constructor and there are no getters or setters, so the object
 * exists only to be serialized.
 */
package com.ralritia.medical.education.data.bean;

/**
 * The app's acknowledgement of a room message that the server asked to be acknowledged.
 */
public class App2ServerAckMessage {
    /**
     * Same for every instance; nothing here changes it.
     */
    private String messageType = "app_2_server_ack";
    private String sAppID;
    private String nUserID;
    private String nCategory;
    private String sSeqID;

    public App2ServerAckMessage(String appId, String userId, String nCategory, String seqId) {
        this.sAppID = appId;
        this.nUserID = userId;
        this.nCategory = nCategory;
        this.sSeqID = seqId;
    }
}
