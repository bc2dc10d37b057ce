/*
 * Carries one user id with a camera-closed flag, the same user-level flag that RoomStore.updateCam
 * sets; the flag defaults to false, and both values appear in toString.
 */
package com.ralritia.medical.education.data.bean;

public class VoiceVideoBean {

    private String userId;
    private boolean camClosed;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isCamClosed() {
        return camClosed;
    }

    public void setCamClosed(boolean camClosed) {
        this.camClosed = camClosed;
    }

    @Override
    public String toString() {
        return "VoiceVideoBean{" +
                "userId='" + userId + '\'' +
                ", camClosed=" + camClosed +
                '}';
    }
}
