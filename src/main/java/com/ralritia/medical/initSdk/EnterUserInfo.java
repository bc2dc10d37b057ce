/*
 * Holds a channel user's id and role, plus the device id whose video is shown. RoomLiveHelp
 * creates one per joined user, while getInstance returns a separate shared object.
 */
package com.ralritia.medical.initSdk;

/**
 * A user in the live channel and the device whose video is shown.
 */
public class EnterUserInfo {

    private static final EnterUserInfo INSTANCE = new EnterUserInfo();

    private long id;
    /**
     * Null until setDevice; openIdRemoteVideo passes it to the engine as the remote device.
     */
    private String device;
    /**
     * Set only through the constructor and read only by toString.
     */
    private int role;

    public EnterUserInfo() {
    }

    public EnterUserInfo(long id, int role) {
        this.id = id;
        this.role = role;
    }

    public static EnterUserInfo getInstance() {
        return INSTANCE;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    @Override
    public String toString() {
        return "EnterUserInfo{id=" + id + ", device='" + device + "', role=" + role + '}';
    }
}
