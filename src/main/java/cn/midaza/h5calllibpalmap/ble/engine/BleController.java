/*
 * Scans for BLE beacons with the legacy LE scan API, keeping readings whose proximity UUID matches
 * the requested one and whose distance is within range. About once per SCAN_PERIOD it hands the
 * collected batch to the listener on the main thread. start stops any earlier run, parses the JSON
 * params, starts the scan and schedules the first delivery. From then on LoadBeaconHandler repeats
 * deliver, clear, reschedule until stop removes its messages. The scan callback and the delivery
 * runnable share the beacons Vector, whose methods are synchronized.
 */
package cn.midaza.h5calllibpalmap.ble.engine;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.midaza.h5calllibpalmap.ble.BeaconInfo;
import cn.midaza.h5calllibpalmap.ble.IBleOperation;

import java.lang.ref.WeakReference;
import java.util.Vector;

import org.json.JSONObject;

public class BleController extends BaseBleOperation {
    private boolean mIsStarted = false;
    private BluetoothAdapter mBluetoothAdapter;// Bluetooth 适配器

    private IBleOperation.OnBeaconScanListener mListener;
    private LoadBeaconHandler mLoadBeaconHandler = null;

    private BluetoothAdapter.LeScanCallback mLeScanCallback;

    /**
     * 收集到的beacon
     */
    private Vector<BeaconInfo> beacons = new Vector<>();

    public BleController(Context context) {
        super(context);
        // Handler() binds to the constructing thread's Looper, so the controller must be built on
        // a thread that has one.
        mLoadBeaconHandler = new LoadBeaconHandler(this);
    }

    @Override
    public boolean start(String params) {
        try {
            // Clearing any earlier scan and pending deliveries first keeps repeated start calls
            // from running two scans or two delivery loops.
            stop();
            if (mBluetoothAdapter == null) {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (mBluetoothAdapter == null) {
                return false;
            }
            // A null or malformed params string throws here, and the catch turns that into a false
            // return; stop has already run by then.
            JSONObject json = new JSONObject(params);

            // Example: params "{}" leaves uuid empty, so DEFAULT_UUID is used, and major and minor
            // fall back to -1.
            mRegionUUID = json.optString(UUID);
            if (TextUtils.isEmpty(mRegionUUID)) {
                mRegionUUID = DEFAULT_UUID;
            }

            mRegionMajor = json.optInt(MAJOR, -1);
            mRegionMinor = json.optInt(MINOR, -1);

            // The callback is created once and reused, so it reads mRegionUUID at scan time and
            // picks up the UUID from the latest start.
            if (mLeScanCallback == null) {
                mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
                    @Override
                    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                        Beacon beacon = BeaconUtils.beaconFromLeScan(device, rssi, scanRecord);
                        // The UUID match ignores case, and readings are appended without
                        // deduplication, so a beacon heard several times in one period appears
                        // several times in the delivered list.
                        if (beacon != null
                                && beacon.getProximityUUID() != null
                                && beacon.getProximityUUID().equalsIgnoreCase(mRegionUUID)
                                && !(beacon.getDistance() > SCAN_DISTANCE)
                                ) { //只记录UUID匹配且在扫描距离内的beacon
                            BeaconInfo info = new BeaconInfo();
                            info.minor = beacon.getMinor();
                            info.major = beacon.getMajor();
                            info.uuid = beacon.getProximityUUID();
                            info.rssi = beacon.getRssi();
                            info.accuracy = beacon.getMeasuredPower();
                            // This runs on the scan callback's thread while delivery reads and
                            // clears on the main thread; Vector synchronizes each add and clear.
                            beacons.add(info);
                        }
                    }
                };
            }

            mBluetoothAdapter.startLeScan(mLeScanCallback);
            mIsStarted = true;
            mIsStartScan = true;

            // The first delivery comes SCAN_PERIOD (1000 ms) after start, and each later one is
            // scheduled by the delivery before it.
            delayedLoadBeacon(SCAN_PERIOD);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void delayedLoadBeacon(long time) {
        if (mLoadBeaconHandler == null) {
            mLoadBeaconHandler = new LoadBeaconHandler(this);
        }
        // Message code 1 is the only one LoadBeaconHandler acts on.
        mLoadBeaconHandler.sendEmptyMessageDelayed(1, time);
    }

    @Override
    public void stop() {
        mIsStarted = false;
        super.stop();
        if (mLoadBeaconHandler != null) {
            mLoadBeaconHandler.removeCallbacksAndMessages(null);
        }
        if (mBluetoothAdapter != null && mLeScanCallback != null) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
        // Dropping the adapter, together with mIsStarted being false, makes bluetoothOpened and
        // bluetoothClosed do nothing until the next start fetches it again.
        mBluetoothAdapter = null;
        // Readings collected since the last delivery are discarded, not delivered.
        beacons.clear();
        mIsStartScan = false;
    }

    @Override
    public void setOnBeaconScanListener(IBleOperation.OnBeaconScanListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void bluetoothOpened() {
        // Resumes the same callback when the adapter turns back on, but only while a run is
        // active.
        if (mIsStarted && mBluetoothAdapter != null && mLeScanCallback != null) {
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        }
    }

    @Override
    protected void bluetoothClosed() {
        if (mIsStarted && mBluetoothAdapter != null && mLeScanCallback != null) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    private static class LoadBeaconHandler extends Handler {

        /**
         * The weak reference lets the controller be collected while messages are still queued;
         * once the reference is cleared, the loop simply ends.
         */
        private WeakReference<BleController> ref;

        private LoadBeaconHandler(BleController bleController) {
            ref = new WeakReference<>(bleController);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && ref != null && ref.get() != null) {
                final BleController bleController = ref.get();
                // Delivery hops to the main thread, so the listener runs there whatever looper
                // this handler uses.
                bleController.mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // While the adapter is off the batch is withheld, but clearing and
                        // rescheduling still happen, so the loop keeps ticking and resumes
                        // delivering after STATE_ON.
                        if(!bleController.mIsBleClosed){
                            // A non-null listener must be set before the first delivery. It
                            // receives the live beacons Vector, which is cleared right after it
                            // returns, so a listener that keeps the list must copy it.
                            bleController.mListener.scanResult(bleController.beacons);
                        }
                        bleController.beacons.clear();
                        // The next period is scheduled only after delivery finishes, so the
                        // interval stretches by however long the listener takes.
                        bleController.delayedLoadBeacon(SCAN_PERIOD);
                    }
                });
            }
        }

    }
}
