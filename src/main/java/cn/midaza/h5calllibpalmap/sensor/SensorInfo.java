/*
 * Mutable holder for the latest accelerometer, integrated gyroscope-angle and magnetic values,
 * passed by reference to listeners.
 */
package cn.midaza.h5calllibpalmap.sensor;

public class SensorInfo {
    public float acce_x = 0.0f;
    public float acce_y = 0.0f;
    public float acce_z = 0.0f;

    public float gyro_x = 0.0f;
    public float gyro_y = 0.0f;
    public float gyro_z = 0.0f;

    public float magn_x = 0.0f;
    public float magn_y = 0.0f;
    public float magn_z = 0.0f;

    public SensorInfo() {

    }

    @Override
    public String toString() {
        // Formats a JSON-style array holding one object with the accelerometer and gyroscope
        // values; the magnetic fields are left out.
        return "[{\"a_x\":" + String.valueOf(acce_x) +
                ",\"a_y\":" + String.valueOf(acce_y) +
                ",\"a_z\":" + String.valueOf(acce_z) +
                ",\"g_x\":" + String.valueOf(gyro_x) +
                ",\"g_y\":" + String.valueOf(gyro_y) +
                ",\"g_z\":" + String.valueOf(gyro_z) +
                "}]";
    }
}
