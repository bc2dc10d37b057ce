/*
 * Carries one user id with a mic-closed flag, the same pair that RoomStore.updateMic takes, and
 * prints both in toString; the flag defaults to false.
 */
package com.ralritia.medical.education.data.bean;

public class VoiceAudioBean {

    private String userId;
    private boolean micClosed;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isMicClosed() {
        return micClosed;
    }

    public void setMicClosed(boolean micClosed) {
        this.micClosed = micClosed;
    }

    @Override
    public String toString() {
        return "VoiceAudioBean{" +
                "userId='" + userId + '\'' +
                ", micClosed=" + micClosed +
                '}';
    }
}
