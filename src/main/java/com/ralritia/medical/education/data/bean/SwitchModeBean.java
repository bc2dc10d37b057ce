/*
 * Read-only message whose data gives mode and screenRatio as strings. getData() returns null when
 * the message had no data.
 */
package com.ralritia.medical.education.data.bean;

/**
 * The switch_mode_req message: the room's screen mode and ratio.
 */
public class SwitchModeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mode;
        private String screenRatio;

        public String getMode() {
            return mode;
        }

        public String getScreenRatio() {
            return screenRatio;
        }
    }
}
