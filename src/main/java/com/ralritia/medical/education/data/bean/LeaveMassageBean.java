/*
 * Immutable holder of one user id, fixed by the constructor and with no getter.
 */
package com.ralritia.medical.education.data.bean;

/**
 * Data naming the user a leave or user-info message is about.
 */
public class LeaveMassageBean {
    private String userId;

    public LeaveMassageBean(String userId) {
        this.userId = userId;
    }
}
