/*
 * Keeps process-wide session state in one lazily created singleton: user and room ids, key and
 * time values, stream addresses, host and port, and display names. getInstance returns the
 * instance held by a nested holder class, which the JVM initializes on first access, so the
 * instance is created once without explicit locking. getGlobalParams packs UID, safeKey, timeStamp
 * and roomId into a fresh map under the public key constants. setUID also derives sSeqID, so
 * sSeqID reads null until setUID or setsSeqID has run.
 */
package com.ralritia.medical.education.data.bean;

import android.content.Context;

import java.util.HashMap;

public class GlobalParams {

    /**
     * These four Strings are the map keys used by getGlobalParams. CLASS_ID is paired with roomId,
     * not with a field named classId.
     */
    public static final String KEY_UID = "UID";
    public static final String KEY_SAFE_KEY = "safeKey";
    public static final String KEY_TIMESTAMP = "timeStamp";
    public static final String CLASS_ID = "classId";
    private static final String URL = "https://dev-api.example/edu/refresh-safe-key";
    private static String TAG_CLASS = GlobalParams.class.getSimpleName();
    /**
     * Each of these is volatile, so a value written on one thread is visible to later reads on
     * another thread. safeKey and timeStamp are two separate writes, not one atomic update.
     */
    private volatile String safeKey;
    private volatile String timeStamp;
    private String UID;
    /**
     * 应用   appid
     */
    private String appId;

    private String assitantId;

    /**
     * Defaults to 2 * 60 * 60 = 7200 until setExpires_in replaces it.
     */
    private volatile long expires_in = 2 * 60 * 60;
    /**
     * 房间  room id
     */
    private String roomId;
    /**
     * 老师 老师名字
     */
    private String teacherName;
    /**
     * 我的 昵称
     */
    private String nickName;

    /**
     * 我的 头像地址
     */
    private String avatar;

    /**
     * 拉流地址
     */
    private String pullRtmp;
    /**
     * 老师UID
     */
    private String teacherId;

    /**
     * 序列号，由 UID 生成
     */
    private String sSeqID;
    /**
     * IP地址二次获取
     */
    private String iPLocationUrl;
    /**
     * ip Host
     */
    private String sdkHost;
    /**
     * ip Port
     */
    private int sdkPort;
    /**
     * 最新视频property
     */
    private String videoProfile;
    /**
     * 系统当前时间
     */
    private long newCurrentTime;

    private String pushRtmp;

    private String company;

    private Context mAppContext;

    /**
     * Private, so the only instance is the one SingleTon creates.
     */
    private GlobalParams() {
    }

    /**
     * The static field is initialized when SingleTon is first touched, which happens inside
     * getInstance. The JVM's class-initialization rules make that step thread-safe.
     */
    private static class SingleTon {
        private static GlobalParams instance = new GlobalParams();
    }

    public void setAssitantId(String assistantId) {
        this.assitantId = assistantId;
    }

    public static GlobalParams getInstance() {
        return SingleTon.instance;
    }

    public HashMap<String, String> getGlobalParams() {
        // Builds a new HashMap on each call, so callers may change the map without affecting this
        // object. Values are read at call time and may be null, which HashMap accepts; for
        // example, before setSafeKey runs, the map holds safeKey mapped to null.
        HashMap<String, String> params = new HashMap<>(4);
        params.put(KEY_UID, getUID());
        params.put(KEY_SAFE_KEY, getSafeKey());
        params.put(KEY_TIMESTAMP, getTimeStamp());
        params.put(CLASS_ID, roomId);
        return params;
    }


    public String getAssitantId() {
        // Replaces a null id with "" on first read and stores it, so this getter never returns
        // null, unlike the other String getters.
        if (assitantId == null) {
            assitantId = "";
        }
        return assitantId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPullRtmp() {
        return pullRtmp;
    }

    public void setPullRtmp(String pullRtmp) {
        this.pullRtmp = pullRtmp;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
        // Also overwrites sSeqID with "Android_" + UID. For example, setUID("42") gives
        // "Android_42", and setUID(null) gives "Android_null" through string concatenation.
        this.sSeqID = "Android_" + UID;
    }

    public String getsSeqID() {
        return sSeqID;
    }

    public void setsSeqID(String sSeqID) {
        // Overwrites the derived value, and a later setUID replaces it again, so call order
        // decides which value wins.
        this.sSeqID = sSeqID;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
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

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getiPLocationUrl() {
        return iPLocationUrl;
    }

    public void setiPLocationUrl(String iPLocationUrl) {
        this.iPLocationUrl = iPLocationUrl;
    }

    public String getSdkHost() {
        return sdkHost;
    }

    public void setSdkHost(String sdkHost) {
        this.sdkHost = sdkHost;
    }

    public int getSdkPort() {
        return sdkPort;
    }

    public void setSdkPort(int sdkPort) {
        this.sdkPort = sdkPort;
    }

    public void setPushRtmp(String pushRtmp) {
        this.pushRtmp = pushRtmp;
    }

    public String getPushRtmp() {
        return pushRtmp;
    }

    public String getVideoProfile() {
        return videoProfile;
    }

    public void setVideoProfile(String videoProfile) {
        this.videoProfile = videoProfile;
    }

    public long getNewCurrentTime() {
        return newCurrentTime;
    }

    public void setNewCurrentTime(long newCurrentTime) {
        this.newCurrentTime = newCurrentTime;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
