/*
 * Holds a single long value, nCurrentTime, with a getter, a setter and a toString that prints it;
 * the value defaults to 0.
 */
package com.ralritia.medical.education.data.bean;

public class SceneRecordExtraMsg {

    private long nCurrentTime;

    public long getnCurrentTime() {
        return nCurrentTime;
    }

    public void setnCurrentTime(long nCurrentTime) {
        this.nCurrentTime = nCurrentTime;
    }

    @Override
    public String toString() {
        return "SceneRecordExtraMsg{" +
                "nCurrentTime=" + nCurrentTime +
                '}';
    }
}
