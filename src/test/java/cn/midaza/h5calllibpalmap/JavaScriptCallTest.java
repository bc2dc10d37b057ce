package cn.midaza.h5calllibpalmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import cn.midaza.h5calllibpalmap.bgjava.ShareHelper;

import com.app.ui.activity.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JavaScriptCallTest {

    @Test
    public void pageCallsReachTheBridgeAndResultsComeBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.activity_tujv_webview);
        X5WebView x5 = activity.findViewById(R.id.id_webView);
        x5.loadUrl("http://localhost/map.html");
        JavaScriptCall call = new JavaScriptCall(activity, x5, 1);
        ShadowWebView web = shadowOf((WebView) x5.getView());
        assertEquals("http://localhost/map.html", web.getLastLoadedUrl());
        assertSame(call, web.getJavascriptInterface(JavaScriptCall.JS_NAME));

        // Sensors: an accelerometer event comes back as onSensorChange.
        SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSm = shadowOf(sm);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSm.addSensor(accelerometer);
        call.startSensor();
        shadowSm.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{1.0f, 0f, 9.8f}).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.getLastEvaluatedJavascript().startsWith("javascript:onOrientationChange("));
        // Within 200 ms of the last orientation only the readings go to the page.
        shadowSm.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{1.5f, 0f, 9.8f}).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("\"a_x\":1.5"));

        // Beacons: an iBeacon advertisement of the default region comes back after one scan period.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        assertTrue(call.startBeacon("{}"));
        ScanCallback scan = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .getScanCallbacks().iterator().next();
        byte[] record = {0x1a, (byte) 0xff, 0x4c, 0x00, 0x02, 0x15,
                (byte) 0xfd, (byte) 0xa5, 0x06, (byte) 0x93, (byte) 0xa4, (byte) 0xe2, 0x4f, (byte) 0xb1,
                (byte) 0xaf, (byte) 0xcf, (byte) 0xc6, (byte) 0xeb, 0x07, 0x64, 0x78, 0x25,
                0x27, 0x11, 0x00, 0x07, (byte) 0xc5};
        scan.onScanResult(1, new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"),
                ScanRecord.parseFromBytes(record), -55, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        String js = web.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:onBeaconScan([{\"minor\":7,\"rssi\":-55,\"major\":10001"));

        // Recorder: a finished recording comes back with the page's param and the WAV file.
        assertTrue(call.startRecord("search"));
        call.stopRecord();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.getLastEvaluatedJavascript(),
                web.getLastEvaluatedJavascript().startsWith("javascript:onRecordFinish({\"param\":\"search\""));

        // Share: the page's share goes to the app's listener.
        final String[] shared = new String[1];
        ShareHelper.onShare = (icon, type) -> shared[0] = icon + type;
        call.share("logo.png", 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("logo.png2", shared[0]);

        call.destroy();
        assertEquals(null, web.getJavascriptInterface(JavaScriptCall.JS_NAME));
    }
}
