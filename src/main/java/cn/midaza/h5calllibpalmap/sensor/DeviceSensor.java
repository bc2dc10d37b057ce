/*
 * Registers with the system sensor manager for accelerometer, gyroscope and magnetometer events
 * and forwards derived data to one SensorChangeListener. Every event updates one shared
 * SensorInfo: accelerometer readings are pushed at once, gyroscope rates are integrated over time
 * into accumulated angles in degrees, and magnetic readings are only stored. Any event can also
 * trigger an azimuth computation, at most once per 200 ms, from the latest accelerometer and
 * magnetic values. Events are dropped while no listener is set, and stopAll unregisters everything
 * and resets the integration state.
 */
package cn.midaza.h5calllibpalmap.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class DeviceSensor implements SensorEventListener {
    private static final String TAG = "DeviceSensor";
    private SensorManager mSensorManager = null;
    private Sensor mAccelerometerSensor = null;
    private Sensor mGyroscopeSensor = null;
    private Sensor mMagneticSensor = null;
    private SensorChangeListener mListener = null;
    /**
     * Nanosecond timestamp of the previous gyroscope event; 0 means there is no previous sample
     * yet.
     */
    private long mTimestamp = 0;
    /**
     * Rotation accumulated per axis in radians.
     */
    private float[] mAngle = new float[3];
    /**
     * Converts nanosecond timestamp differences to seconds.
     */
    private static final float NS2S = 1.0f / 1000000000.0f;
    private SensorInfo mSensorInfo = null;
    /**
     * Wall-clock milliseconds of the last orientation computation, used for the 200 ms throttle.
     */
    private long mLastTimeStamp = 0;

    public DeviceSensor(Context context) {
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
    }

    public void startAll() {
        startAccelerometer();
        startGyroscope();
        startMagnetic();
    }

    /**
     * Unregisters this object from every sensor and clears the state, so a later startAll restarts
     * integration from zero angles and a fresh SensorInfo.
     */
    public void stopAll() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        mSensorInfo = null;
        mTimestamp = 0;
        mAngle = new float[3];
    }

    public void startAccelerometer() {
        if (mAccelerometerSensor == null) {
            mAccelerometerSensor = mSensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        mSensorManager.registerListener(this, mAccelerometerSensor,
                SensorManager.SENSOR_DELAY_UI);
    }

    public void stopAccelerometer() {
        if (mSensorManager != null && mAccelerometerSensor != null) {
            mSensorManager.unregisterListener(this, mAccelerometerSensor);
        }
    }

    public void startGyroscope() {
        if (mGyroscopeSensor == null) {
            mGyroscopeSensor = mSensorManager
                    .getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        }

        mSensorManager.registerListener(this, mGyroscopeSensor,
                SensorManager.SENSOR_DELAY_UI);
    }

    public void stopGyroscope() {
        if (mSensorManager != null && mGyroscopeSensor != null) {
            mSensorManager.unregisterListener(this, mGyroscopeSensor);
        }
    }

    public void startMagnetic() {
        if (mMagneticSensor == null) {
            mMagneticSensor = mSensorManager
                    .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }

        mSensorManager.registerListener(this, mMagneticSensor,
                SensorManager.SENSOR_DELAY_UI);
    }

    public void stopMagnetic() {
        if (mSensorManager != null && mMagneticSensor != null) {
            mSensorManager.unregisterListener(this, mMagneticSensor);
        }
    }

    public void setSensorChangeListener(SensorChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (mListener == null) {
            return;
        }

        if (mSensorInfo == null) {
            mSensorInfo = new SensorInfo();
        }

        switch (sensorEvent.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                mSensorInfo.acce_x = sensorEvent.values[0];
                mSensorInfo.acce_y = sensorEvent.values[1];
                mSensorInfo.acce_z = sensorEvent.values[2];
                mListener.onSensorChange(mSensorInfo);
                break;
            case Sensor.TYPE_GYROSCOPE:
                // The first gyroscope sample after start only seeds mTimestamp. For example,
                // samples at 1.00 s and 1.02 s with 0.5 rad/s on x add 0.01 rad to mAngle[0],
                // which is about 0.57 degrees.
                if (mTimestamp != 0) {
                    final float dT = (sensorEvent.timestamp - mTimestamp) * NS2S;
                    mAngle[0] += sensorEvent.values[0] * dT;
                    mAngle[1] += sensorEvent.values[1] * dT;
                    mAngle[2] += sensorEvent.values[2] * dT;

                    mSensorInfo.gyro_x = (float) Math.toDegrees(mAngle[0]);
                    mSensorInfo.gyro_y = (float) Math.toDegrees(mAngle[1]);
                    mSensorInfo.gyro_z = (float) Math.toDegrees(mAngle[2]);

                    mListener.onSensorChange(mSensorInfo);
                }
                mTimestamp = sensorEvent.timestamp;
                break;

            case Sensor.TYPE_MAGNETIC_FIELD:
                mSensorInfo.magn_x = sensorEvent.values[0];
                mSensorInfo.magn_y = sensorEvent.values[1];
                mSensorInfo.magn_z = sensorEvent.values[2];
                // Magnetic readings notify no one; they only feed calculateOrientation.
                break;
        }

        // Checked after every event type, so the azimuth follows whichever sensor fires first once
        // 200 ms have passed.
        if(Math.abs(System.currentTimeMillis() - mLastTimeStamp) >= 200) {
            calculateOrientation();
            mLastTimeStamp = System.currentTimeMillis();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Builds a rotation matrix from the stored gravity and magnetic vectors and reports its
     * azimuth, values[0], converted from radians to degrees.
     */
    private void calculateOrientation() {
        if (mSensorInfo == null) {
            return;
        }
        float[] values = new float[3];
        float[] R = new float[9];
        SensorManager.getRotationMatrix(R, null, new float[] {mSensorInfo.acce_x, mSensorInfo.acce_y, mSensorInfo.acce_z}, new float[] { mSensorInfo.magn_x, mSensorInfo.magn_y, mSensorInfo.magn_z });
        SensorManager.getOrientation(R, values);

        if (mListener != null) {
            double azimuth = Math.toDegrees(values[0]);
            mListener.onOrientationChange(azimuth);
        }
    }

    /**
     * Receives the shared SensorInfo after accelerometer and integrated gyroscope updates, and
     * receives the azimuth in degrees.
     */
    public interface SensorChangeListener {
        void onSensorChange(SensorInfo sensorInfo);

        void onOrientationChange(double azimuth);
    }
}
