/*
 * An immutable snapshot of one iBeacon reading, built by BeaconUtils. Its distance estimate
 * compares the received signal with the beacon's calibrated power at one metre.
 */
package cn.midaza.h5calllibpalmap.ble.engine;

/**
 * One iBeacon advertisement as read by {@link BeaconUtils}: identity, signal strength and the
 * calibrated power at one metre.
 */
public class Beacon {
    private final String proximityUUID;
    private final String macAddress;
    private final int major;
    private final int minor;
    private final int measuredPower;
    private final int rssi;

    Beacon(String proximityUUID, String macAddress, int major, int minor, int measuredPower, int rssi) {
        this.proximityUUID = proximityUUID;
        this.macAddress = macAddress;
        this.major = major;
        this.minor = minor;
        this.measuredPower = measuredPower;
        this.rssi = rssi;
    }

    public String getProximityUUID() {
        return proximityUUID;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getMeasuredPower() {
        return measuredPower;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * Estimated distance in metres from rssi against the measured power (log-distance model);
     * -1 when either is unknown.
     */
    public double getDistance() {
        // Either value being 0 means it was not measured, so no estimate is made.
        if (rssi == 0 || measuredPower == 0) {
            return -1.0;
        }
        // Both values are negative dBm. With rssi -50 and power -59 the ratio is 0.847, and
        // 0.847^10 gives about 0.19 m. With rssi -70 the ratio is 1.186, giving 0.89976 × 3.73 +
        // 0.111, about 3.46 m.
        double ratio = rssi * 1.0 / measuredPower;
        if (ratio < 1.0) {
            return Math.pow(ratio, 10);
        }
        return 0.89976 * Math.pow(ratio, 7.7095) + 0.111;
    }
}
