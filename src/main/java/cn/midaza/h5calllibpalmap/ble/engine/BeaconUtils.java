/*
 * Parses raw BLE advertisement bytes into a Beacon by finding the iBeacon payload and decoding its
 * fields.
 */
package cn.midaza.h5calllibpalmap.ble.engine;

import android.bluetooth.BluetoothDevice;

/**
 * Reads iBeacon frames out of BLE scan records.
 */
public class BeaconUtils {

    /**
     * Finds the iBeacon frame (type 0x02, length 0x15) in the scan record and reads UUID, major,
     * minor and measured power from it.
     *
     * @return the beacon, or null when the record holds no iBeacon frame
     */
    public static Beacon beaconFromLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        int start = -1;
        // The bound keeps i + 22 inside the array: 2 marker bytes, then 21 payload bytes (16 UUID,
        // 2 major, 2 minor, 1 power) ending at start + 20.
        for (int i = 0; i + 22 < scanRecord.length; i++) {
            if ((scanRecord[i] & 0xff) == 0x02 && (scanRecord[i + 1] & 0xff) == 0x15) {
                start = i + 2;
                break;
            }
        }
        if (start < 0) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            hex.append(String.format("%02X", scanRecord[start + i] & 0xff));
        }
        // Uppercase hex in 8-4-4-4-12 grouping; callers compare it case-insensitively.
        String uuid = hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16)
                + "-" + hex.substring(16, 20) + "-" + hex.substring(20, 32);
        // Major and minor are big-endian unsigned 16-bit values, e.g. bytes 0x01 0x02 give 258.
        int major = ((scanRecord[start + 16] & 0xff) << 8) | (scanRecord[start + 17] & 0xff);
        int minor = ((scanRecord[start + 18] & 0xff) << 8) | (scanRecord[start + 19] & 0xff);
        // Kept as a signed byte, so 0xC5 reads as -59 dBm.
        int measuredPower = scanRecord[start + 20];
        // A null device gives a beacon with no MAC address.
        String mac = device == null ? null : device.getAddress();
        return new Beacon(uuid, mac, major, minor, measuredPower, rssi);
    }
}
