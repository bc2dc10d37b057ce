/*
 * Read-only wrapper whose single value, data.micAllBanned, carries the room-wide microphone ban
 * flag. It reads false when the field is absent.
 */
package com.ralritia.medical.education.data.bean;

/**
 * The join_res message as a whole, kept for the room's control state.
 */
public class JoinResBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean micAllBanned;

        public boolean isMicAllBanned() {
            return micAllBanned;
        }
    }
}
