/*
 * Holds only the removed member's id, set through its single setter.
 */
package com.ralritia.medical.education.data.bean;

/**
 * Data of the leave_req that removes a member from the room.
 */
public class KickBean {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
