/*
 * Describes one room member: identity and display data, flags for mic, camera, chat and
 * whiteboard, a trophy count, an expand flag, and a list of devices held as nested DeviceBean
 * objects. Two members are equal when their ids are equal, so list lookups and removals can find a
 * member by id alone. Members sort by their role read as a number. The annotations tie the member
 * type to UserItemParent and the device type to DeviseItemParent.
 */
package com.ralritia.medical.education.data.bean;

import android.support.annotation.NonNull;

import com.ralritia.medical.education.ui.room.recyclerview.DeviseItemParent;
import com.ralritia.medical.education.ui.room.recyclerview.TreeDataType;
import com.ralritia.medical.education.ui.room.recyclerview.UserItemParent;

import java.util.List;

/**
 * 用户bean
 */
@TreeDataType(iClass = UserItemParent.class)
public class UserInfo implements Comparable<UserInfo>{

    /**
     * 颜色
     */
    private String sCustom;

    /** 昵称*/
    private String nickName;
    /** 是否禁言*/
    private boolean micClosed;
    /** 是否白板上台*/
    private boolean whiteBoardAccess;
    /** 是否关闭摄像*/
    private boolean camClosed;
    /** 是否禁止聊天*/
    private boolean chatBanned;

    /** id*/
    private String id;
    /** 状态*/
    private String state;
    /** 角色*/
    private String role;
    /** 杯数*/
    private int trophyCount;
    /** 头像*/
    private String avatar;
    /**
     * 设备列表
     */
    private List<DeviceBean> devises;

    /**
     * Returns the stored list itself, which stays null until a list is set; RoomStore adds and
     * removes devices through this reference in place.
     */
    public List<DeviceBean> getDevises() {
        return devises;
    }

    public void setDevises(List<DeviceBean> devises) {
        this.devises = devises;
    }

    public UserInfo() {
    }

    /**
     * Sets only the id; the flags start false, the trophy count at 0 and the other fields at null.
     */
    public UserInfo(String UID) {
        id = UID;
    }

    /**
     * Sets id, nickname and avatar; the flags still start false.
     */
    public UserInfo(String uid, String nickName, String avatar) {
        this.id = uid;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == null) return false;
        if (this == obj) return true;
        if (!(obj instanceof UserInfo)) return false;
        UserInfo that = (UserInfo) obj;
        // Only ids are compared and nickname, flags and devices are ignored, so a UserInfo built
        // with just an id equals the full member with that id.
        return that.id.equals(this.id);
    }

    public String getSCustom() {
        return sCustom;
    }

    public void setSCustom(String sCustom) {
        this.sCustom = sCustom;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isMicClosed() {
        return micClosed;
    }

    public void setMicClosed(boolean micClosed) {
        this.micClosed = micClosed;
    }

    public boolean isWhiteBoardAccess() {
        return whiteBoardAccess;
    }

    public void setWhiteBoardAccess(boolean whiteBoardAccess) {
        this.whiteBoardAccess = whiteBoardAccess;
    }

    public boolean isCamClosed() {
        return camClosed;
    }

    public void setCamClosed(boolean camClosed) {
        this.camClosed = camClosed;
    }

    public boolean isChatBanned() {
        return chatBanned;
    }

    public void setChatBanned(boolean chatBanned) {
        this.chatBanned = chatBanned;
    }

    public String getId() {
        return id;
    }

    public void setId(String UID) {
        id = UID;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getTrophyCount() {
        return trophyCount;
    }

    public void setTrophyCount(int trophyCount) {
        this.trophyCount = trophyCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Kept apart from the member data; equals and compareTo ignore it.
     */
    private boolean expand;

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean getExpand() {
        return expand;
    }

    @Override
    public int compareTo(@NonNull UserInfo userInfo) {

        // Orders members by numeric role, ascending. Roles that are null or not numeric throw
        // NumberFormatException. Equal roles compare as 0.
        return Long.valueOf(getRole()).compareTo(Long.valueOf(userInfo.getRole()));
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "sCustom='" + sCustom + '\'' +
                ", nickName='" + nickName + '\'' +
                ", micClosed=" + micClosed +
                ", whiteBoardAccess=" + whiteBoardAccess +
                ", camClosed=" + camClosed +
                ", chatBanned=" + chatBanned +
                ", id='" + id + '\'' +
                ", state='" + state + '\'' +
                ", role='" + role + '\'' +
                ", trophyCount=" + trophyCount +
                ", avatar='" + avatar + '\'' +
                ", devises=" + devises +
                ", expand=" + expand +
                '}';
    }

    /**
     * Holds a single device of a member. voiceVideo starts false, RoomStore.closeVideo sets it to
     * true and openVideo sets it to false, and updateCam writes the camera-closed value into it.
     * The class keeps equals and hashCode from Object, so two beans with the same deviceID are
     * still distinct objects in a set.
     */
    @TreeDataType(iClass = DeviseItemParent.class)
    public static class DeviceBean{
        private boolean voiceVideo;
        private String deviceID;
        private int videoType;

        public boolean isVoiceVideo() {
            return voiceVideo;
        }

        public void setVoiceVideo(boolean voiceVideo) {
            this.voiceVideo = voiceVideo;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        @Override
        public String toString() {
            return "DeviceBean{" +
                    "deviceID='" + deviceID + '\'' +
                    ", voiceVideo=" + voiceVideo +
                    ", videoType=" + videoType +
                    '}';
        }
    }
}
