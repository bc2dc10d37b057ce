/*
 * Holds a single boolean, micAllBanned, which stays false until setMicAllBanned(true) is called.
 */
package com.ralritia.medical.education.data.bean;

public class MicAllAudioBean {
    private boolean micAllBanned;

    public boolean isMicAllBanned() {
        return micAllBanned;
    }

    public void setMicAllBanned(boolean micAllBanned) {
        this.micAllBanned = micAllBanned;
    }
}
