/*
 * Groups user, key, time and class values with an int drawable value and two labels in a plain
 * mutable holder. Nothing here validates a value or derives one from another.
 */
package com.ralritia.medical.education.data.bean;

public class EnterRoomBean {

    private String UID;
    private String safeKey;
    private String timeStamp;
    /**
     * expires_in is a primitive long, so an unset value reads as 0 rather than null.
     */
    private long expires_in;
    private String classId;
    /**
     * Stays 0 until setmDrawable is called. If it is used as an Android resource id, 0 is never a
     * valid one.
     */
    private int mDrawable;
    /**
     * company is the only field with a default, "VIDEOLIVE". getCompany returns null only after
     * setCompany(null).
     */
    private String company="VIDEOLIVE";
    private String callType;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getSafeKey() {
        return safeKey;
    }

    public void setSafeKey(String safeKey) {
        this.safeKey = safeKey;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getmDrawable() {
        return mDrawable;
    }

    public void setmDrawable(int drawableId) {
        this.mDrawable = drawableId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }
}
