/*
 * Holds one chat transfer record: type codes, sender and receiver IDs, a sequence ID, a
 * persistence flag, app and group IDs, and a string payload. Each field has a getter and setter
 * that keep its prefix, e.g. geteChatDataType.
 */
package com.ralritia.medical.education.data.bean;

public class ChatTransMsgBean {
    /**
     * Both type codes start at 1, so a new record reads as data type 1 and business type 1 rather
     * than 0.
     */
    private int eChatDataType = 1;
    private int eBusinessType = 1;
    private String nSrcUserID;
    /**
     * nDstUserID starts as an empty string, not null, so a null check on a fresh record does not
     * catch it. The other strings stay null until set.
     */
    private String nDstUserID = "";
    private String sSeqID;
    /**
     * bPersistence is false until set.
     */
    private boolean bPersistence;
    private String sAppID;
    private String nGroupID;
    private String sData;

    public int geteChatDataType() {
        return eChatDataType;
    }

    public void seteChatDataType(int eChatDataType) {
        this.eChatDataType = eChatDataType;
    }

    public int geteBusinessType() {
        return eBusinessType;
    }

    public void seteBusinessType(int eBusinessType) {
        this.eBusinessType = eBusinessType;
    }

    public String getnSrcUserID() {
        return nSrcUserID;
    }

    public void setnSrcUserID(String nSrcUserID) {
        this.nSrcUserID = nSrcUserID;
    }

    public String getnDstUserID() {
        return nDstUserID;
    }

    public void setnDstUserID(String nDstUserID) {
        this.nDstUserID = nDstUserID;
    }

    public String getsSeqID() {
        return sSeqID;
    }

    public void setsSeqID(String sSeqID) {
        this.sSeqID = sSeqID;
    }

    public boolean isbPersistence() {
        return bPersistence;
    }

    public void setbPersistence(boolean bPersistence) {
        this.bPersistence = bPersistence;
    }

    public String getsAppID() {
        return sAppID;
    }

    public void setsAppID(String sAppID) {
        this.sAppID = sAppID;
    }

    public String getnGroupID() {
        return nGroupID;
    }

    public void setnGroupID(String nGroupID) {
        this.nGroupID = nGroupID;
    }

    public String getsData() {
        return sData;
    }

    public void setsData(String sData) {
        this.sData = sData;
    }

    @Override
    public String toString() {
        // sData is printed without quotes, unlike the other string fields. A null payload prints
        // as null, and a payload such as abc prints as sData=abc.
        return "ChatTransMsgBean{" +
                "eChatDataType=" + eChatDataType +
                ", eBusinessType=" + eBusinessType +
                ", nSrcUserID='" + nSrcUserID + '\'' +
                ", nDstUserID='" + nDstUserID + '\'' +
                ", sSeqID='" + sSeqID + '\'' +
                ", bPersistence=" + bPersistence +
                ", sAppID='" + sAppID + '\'' +
                ", nGroupID='" + nGroupID + '\'' +
                ", sData=" + sData +
                '}';
    }
}
