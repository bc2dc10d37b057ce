/*
 * Carries one user id with a whiteboard access flag, the pair that RoomStore.updateWhite takes.
 * The getter uses the get prefix rather than is, and toString prints the flag inside single
 * quotes.
 */
package com.ralritia.medical.education.data.bean;

public class WhiteBoardssAcceBean {

    private String userId;
    private boolean whiteBoardAccess;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getWhiteBoardAccess() {
        return whiteBoardAccess;
    }

    public void setWhiteBoardAccess(boolean whiteBoardAccess) {
        this.whiteBoardAccess = whiteBoardAccess;
    }

    @Override
    public String toString() {
        return "WhiteBoardssAcceBean{" +
                "userId='" + userId + '\'' +
                ", whiteBoardAccess='" + whiteBoardAccess + '\'' +
                '}';
    }
}
