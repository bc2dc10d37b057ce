/*
 * A scanning engine built on BluetoothLeScanner. start() parses the region from JSON, starts the
 * scan and schedules mLoadBeacon. Scan callbacks pass each advertisement through BeaconUtils and
 * addBeacon into the shared beacons list. Every SCAN_PERIOD, mLoadBeacon hands the listener a
 * copy, clears the list and reschedules itself. The Bluetooth on/off hooks restart or stop the
 * scan while mIsStartScan stays set.
 */
package cn.midaza.h5calllibpalmap.ble.engine;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.text.TextUtils;

import cn.midaza.h5calllibpalmap.ble.BeaconInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONObject;

/**
 * BluetoothLeScanner engine (Android 5+): collects the beacons of the region given to start and
 * hands them to the listener every SCAN_PERIOD ms, like {@link BleController}.
 */
public class BleManager extends BaseBleOperation {
    private BluetoothLeScanner mScanner;
    private OnBeaconScanListener mListener;
    private ScanCallback mScanCallback;
    /**
     * A Vector, so single add, copy and clear calls from the scan callback and the handler
     * runnable are synchronized.
     */
    private final Vector<BeaconInfo> beacons = new Vector<>();

    private final Runnable mLoadBeacon = new Runnable() {
        @Override
        public void run() {
            // Each batch holds only what was seen since the previous one. The same beacon heard
            // several times in a period appears several times.
            if (!mIsBleClosed && mListener != null) {
                mListener.scanResult(new ArrayList<>(beacons));
            }
            beacons.clear();
            mMainHandler.postDelayed(this, SCAN_PERIOD);
        }
    };

    public BleManager(Context context) {
        super(context);
    }

    @Override
    public boolean start(String params) {
        // Stopping first means a repeated start with new params drops the old scan and the old
        // beacons.
        stop();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        try {
            // Null params count as an empty object, meaning the default UUID and any major and
            // minor. Malformed JSON returns false after the stop, so scanning stays off.
            JSONObject json = new JSONObject(params == null ? "{}" : params);
            mRegionUUID = json.optString(UUID);
            if (TextUtils.isEmpty(mRegionUUID)) {
                mRegionUUID = DEFAULT_UUID;
            }
            // -1 marks major or minor as unfiltered.
            mRegionMajor = json.optInt(MAJOR, -1);
            mRegionMinor = json.optInt(MINOR, -1);
        } catch (Exception e) {
            return false;
        }
        // Created once and reused, because stopScan must receive the same callback instance that
        // startScan was given.
        if (mScanCallback == null) {
            mScanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    // A missing record yields a null beacon, which addBeacon ignores.
                    byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                    addBeacon(BeaconUtils.beaconFromLeScan(result.getDevice(), result.getRssi(), record));
                }

                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    // Batched results go through the same path as single results.
                    for (ScanResult result : results) {
                        onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                    }
                }
            };
        }
        mScanner = adapter.getBluetoothLeScanner();
        // The scanner is null while Bluetooth is off. The engine still counts as started, so
        // bluetoothOpened can begin the scan later.
        if (mScanner != null) {
            mScanner.startScan(mScanCallback);
        }
        mIsStartScan = true;
        mMainHandler.postDelayed(mLoadBeacon, SCAN_PERIOD);
        return true;
    }

    /**
     * Keeps a beacon of the region (UUID, and major and minor where given) within SCAN_DISTANCE.
     */
    void addBeacon(Beacon beacon) {
        // Example: with region major 10 and minor -1, a beacon 10/7 of the region UUID passes and
        // 11/7 is dropped. The UUID comparison ignores case.
        if (beacon == null || !beacon.getProximityUUID().equalsIgnoreCase(mRegionUUID)
                || (mRegionMajor != -1 && beacon.getMajor() != mRegionMajor)
                || (mRegionMinor != -1 && beacon.getMinor() != mRegionMinor)
                || beacon.getDistance() > SCAN_DISTANCE) {
            return;
        }
        BeaconInfo info = new BeaconInfo();
        info.uuid = beacon.getProximityUUID();
        info.major = beacon.getMajor();
        info.minor = beacon.getMinor();
        info.rssi = beacon.getRssi();
        // The distance is computed again here and narrowed to float.
        info.accuracy = (float) beacon.getDistance();
        beacons.add(info);
    }

    @Override
    public void stop() {
        super.stop();
        if (mScanner != null && mScanCallback != null) {
            try {
                // stopScan throws IllegalStateException when the adapter is already off.
                mScanner.stopScan(mScanCallback);
            } catch (IllegalStateException e) {
                // Bluetooth already off: the scan has ended with it.
            }
        }
        mScanner = null;
        beacons.clear();
        mIsStartScan = false;
    }

    @Override
    public void setOnBeaconScanListener(OnBeaconScanListener listener) {
        mListener = listener;
    }

    @Override
    protected void bluetoothOpened() {
        // Restarts only when a start is still active, using a freshly fetched scanner because the
        // old one may be unusable after Bluetooth was off.
        if (mIsStartScan && mScanCallback != null) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            mScanner = adapter == null ? null : adapter.getBluetoothLeScanner();
            if (mScanner != null) {
                mScanner.startScan(mScanCallback);
            }
        }
    }

    @Override
    protected void bluetoothClosed() {
        // mIsStartScan is left set, so the scan resumes when Bluetooth comes back on.
        if (mScanner != null && mScanCallback != null) {
            try {
                mScanner.stopScan(mScanCallback);
            } catch (IllegalStateException e) {
                // Adapter is off already.
            }
        }
    }
}
