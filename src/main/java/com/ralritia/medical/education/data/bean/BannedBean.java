/*
 * Holds one user ID and whether that user is banned from chat, with getters, setters and a
 * toString that prints both.
 */
package com.ralritia.medical.education.data.bean;

public class BannedBean {
    private String userId;
    /**
     * chatBanned is false until set.
     */
    private boolean chatBanned;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isChatBanned() {
        return chatBanned;
    }

    public void setChatBanned(boolean chatBanned) {
        this.chatBanned = chatBanned;
    }

    @Override
    public String toString() {
        return "BannedBean{" +
                "userId='" + userId + '\'' +
                ", chatBanned=" + chatBanned +
                '}';
    }
}
