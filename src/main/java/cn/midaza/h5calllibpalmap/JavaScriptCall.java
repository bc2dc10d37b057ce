package cn.midaza.h5calllibpalmap;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import cn.midaza.h5calllibpalmap.ble.BeaconInfo;
import cn.midaza.h5calllibpalmap.ble.BleEngineFactory;
import cn.midaza.h5calllibpalmap.ble.IBleOperation;
import cn.midaza.h5calllibpalmap.bgjava.RecorderListener;
import cn.midaza.h5calllibpalmap.bgjava.ShareHelper;
import cn.midaza.h5calllibpalmap.bgjava.ShareManager;
import cn.midaza.h5calllibpalmap.recorder.AudioRecorder;
import cn.midaza.h5calllibpalmap.sensor.DeviceSensor;
import cn.midaza.h5calllibpalmap.sensor.SensorInfo;
import cn.midaza.h5calllibpalmap.util.LoggerUtil;
import cn.midaza.h5calllibpalmap.util.PermissionPageManagement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The bridge between the map page and the phone: registered on the web view as
 * {@value #JS_NAME}, it starts and stops beacon scanning, the motion sensors and the recorder, and
 * shares, as the page asks. Results go back to the page by calling its JavaScript functions
 * (onBeaconScan, onSensorChange, onOrientationChange, onRecordFinish) with JSON.
 */
public class JavaScriptCall {
    private static final String TAG = "JavaScriptCall";
    public static final String JS_NAME = "h5Call";

    private Activity mActivity;
    private X5WebView mWebView;
    private final int mBleType;
    private IBleOperation mBleOperation;
    private DeviceSensor mDeviceSensor;
    private AudioRecorder mRecorder;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * @param bleType 0 the LeScan engine, other values the BluetoothLeScanner engine
     */
    public JavaScriptCall(Activity activity, X5WebView webView, int bleType) {
        this.mActivity = activity;
        this.mWebView = webView;
        this.mBleType = bleType;
        PermissionPageManagement.init(activity);
        webView.addJavascriptInterface(this, JS_NAME);
    }

    /**
     * @param params JSON with uuid, major and minor of the region; an empty uuid scans the default
     * @return false when the phone has no Bluetooth or the params are not JSON
     */
    @JavascriptInterface
    public boolean startBeacon(String params) {
        if (mBleOperation == null) {
            mBleOperation = BleEngineFactory.makeIBleOperationImpl(mActivity, mBleType);
            mBleOperation.setOnBeaconScanListener(new IBleOperation.OnBeaconScanListener() {
                @Override
                public void scanResult(List<BeaconInfo> beacons) {
                    callJs("onBeaconScan", new ArrayList<>(beacons).toString());
                }
            });
        }
        boolean started = mBleOperation.start(params);
        LoggerUtil.d(TAG, "startBeacon " + started);
        return started;
    }

    @JavascriptInterface
    public void stopBeacon() {
        if (mBleOperation != null) {
            mBleOperation.stop();
        }
    }

    @JavascriptInterface
    public void startSensor() {
        if (mDeviceSensor == null) {
            mDeviceSensor = new DeviceSensor(mActivity);
            mDeviceSensor.setSensorChangeListener(new DeviceSensor.SensorChangeListener() {
                @Override
                public void onSensorChange(SensorInfo sensorInfo) {
                    callJs("onSensorChange", sensorInfo.toString());
                }

                @Override
                public void onOrientationChange(double azimuth) {
                    callJs("onOrientationChange", String.valueOf(azimuth));
                }
            });
        }
        mDeviceSensor.startAll();
    }

    @JavascriptInterface
    public void stopSensor() {
        if (mDeviceSensor != null) {
            mDeviceSensor.stopAll();
        }
    }

    /**
     * Starts recording to a WAV file in the cache; the page gets path and its param back from
     * onRecordFinish when {@link #stopRecord()} ends it.
     */
    @JavascriptInterface
    public boolean startRecord(String param) {
        if (mRecorder == null) {
            mRecorder = new AudioRecorder();
        }
        RecorderListener.recorderParam = param;
        RecorderListener.onFinish = new RecorderListener.OnFinishListener() {
            @Override
            public void onFinish(File file) {
                JSONObject json = new JSONObject();
                try {
                    json.put("param", RecorderListener.recorderParam);
                    json.put("path", file.getAbsolutePath());
                    json.put("size", file.length());
                } catch (Exception e) {
                    LoggerUtil.e(TAG, e.getMessage());
                }
                callJs("onRecordFinish", json.toString());
            }
        };
        return mRecorder.start(new File(mActivity.getCacheDir(), "h5_record.wav"));
    }

    @JavascriptInterface
    public void stopRecord() {
        if (mRecorder != null) {
            mRecorder.stop();
        }
    }

    /**
     * Shares a page of the map as a WeChat mini program card.
     */
    @JavascriptInterface
    public void shareMiniProgram(final String name, final String subtitle, final String data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ShareManager.shareMinProgram(mActivity, name, subtitle, data);
            }
        });
    }

    /**
     * Hands a share to the app's own {@link ShareHelper#onShare} listener.
     */
    @JavascriptInterface
    public void share(final String icon, final int shareType) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ShareHelper.onShare != null) {
                    ShareHelper.onShare.onShare(icon, shareType);
                }
            }
        });
    }

    @JavascriptInterface
    public void goToSetting() {
        PermissionPageManagement.goToSetting();
    }

    private void callJs(final String function, final String json) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    mWebView.evaluateJavascript("javascript:" + function + "(" + json + ")", null);
                }
            }
        });
    }

    public void destroy() {
        stopBeacon();
        stopSensor();
        stopRecord();
        RecorderListener.onFinish = null;
        mHandler.removeCallbacksAndMessages(null);
        if (mWebView != null) {
            mWebView.removeJavascriptInterface(JS_NAME);
            mWebView = null;
        }
        mActivity = null;
    }
}
