/*
 * Pairs a user id with a set of that user's DeviceBean objects. The constructor stores the given
 * set itself, and because DeviceBean does not override equals, the set tells devices apart by
 * identity.
 */
package com.ralritia.medical.education.data.bean;

import java.util.Set;

public class VoiceBean {

    private String userId;
    private Set<UserInfo.DeviceBean> mDeviceBeans;

    public VoiceBean(String userId,Set<UserInfo.DeviceBean> mDeviceBeans) {
this.userId = userId;
this.mDeviceBeans = mDeviceBeans;
    }
    public VoiceBean(){}

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Set<UserInfo.DeviceBean> getDeviceBeans() {
        return mDeviceBeans;
    }

    public void setDeviceBeans(Set<UserInfo.DeviceBean> mDeviceBeans) {
        this.mDeviceBeans = mDeviceBeans;
    }
}
