/*
 * Carries a key string and two int values, a time stamp and an expiry. Nothing here checks or
 * converts them, and both ints default to 0.
 */
package com.ralritia.medical.education.data.bean;

public class UpdateInfo {

    private String safeKey;
    private int timeStamp;
    private int expires_in;

    public String getSafeKey() {
        return safeKey;
    }

    public void setSafeKey(String safeKey) {
        this.safeKey = safeKey;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }
}
