/*
 * Hosts a navigation page in an X5WebView connected to JavaScriptCall, after starting recorder
 * support and asking for location, audio and Bluetooth permissions. checkPermissions runs before
 * initViews. Once coarse location is granted, checkBleDevice turns Bluetooth on if it is off, and
 * only then does getLoca ask the user to grant fine location in the settings. The JavaScriptCall
 * made in initViews is released in onDestroy.
 */
package com.app.ui.activity.webview;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.midaza.h5calllibpalmap.JavaScriptCall;
import cn.midaza.h5calllibpalmap.X5WebView;
import cn.midaza.h5calllibpalmap.util.PermissionPageManagement;
import cn.midaza.h5calllibpalmap.util.RecorderInit;

import com.app.ui.activity.R;

public class TuJvWebActivity extends AppCompatActivity {
    X5WebView mX5WebView;
    String url;

    /**
     * Created in initViews and stays null until then, which is why onDestroy checks it before
     * calling destroy.
     */
    private JavaScriptCall webCall = null;

    /**
     * Request code for the single permission request; onRequestPermissionsResult ignores any other
     * code.
     */
    private static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 1;
    private BluetoothAdapter mBluetoothAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tujv_webview);

        //初始化录音识别
        RecorderInit.getInstance().init(getApplicationContext(), "YOUR_WECHAT_APP_ID");//微信公众号
        //申请权限
        checkPermissions();
        // The permission request does not block, so the page loads straight away while the dialog
        // is up, and Bluetooth is checked later in the result callback.
        initViews();

    }

    private void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The URL comes only from "arg0"; if there are no extras, url stays null and is
                // passed to loadUrl as it is.
                url = bundle.getString("arg0");
            }
        }

        // The bar's back button first steps back through the web view history and closes the
        // screen only from the oldest page.
        findViewById(R.id.bar_left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mX5WebView.canGoBack()) {
                    mX5WebView.goBack();
                }else{
                    finish();
                }
            }
        });

        mX5WebView = findViewById(R.id.id_webView);
        mX5WebView.loadUrl(url);
        // The bridge is built after loadUrl, from this activity, the view and the value 1.
        webCall = new JavaScriptCall(this, mX5WebView, 1);
        Log.d("zrl",mX5WebView.getX5WebViewExtension() == null ? "空的" : "不空" );

    }


    //动态获取位置权限
    private void checkPermissions() {
        // Only coarse location is checked. When it is already granted, audio and Bluetooth are not
        // asked for here and checkBleDevice runs directly.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_ADMIN,
                    }, REQUEST_CODE_ACCESS_COARSE_LOCATION);
        } else {//已经拥有定位权限，则开启蓝牙
            checkBleDevice();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_ACCESS_COARSE_LOCATION) {
            // Only the first result, for coarse location, is checked, so a refusal of audio or
            // Bluetooth alone does not stop checkBleDevice.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                checkBleDevice(); //已获得权限，则判断启动蓝牙
            } else {
                Toast.makeText(this, "请打开蓝牙使用权限用于定位", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Does nothing if the device has no Bluetooth or it is already on. getLoca runs only when
     * enable() reports that Bluetooth was switched on.
     */
    private void checkBleDevice() {
        //判断当前设备是否支持蓝牙通信
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            mBluetoothAdapter = bluetoothManager.getAdapter();
            if (mBluetoothAdapter != null) { //当前设备支持蓝牙
                if (!mBluetoothAdapter.isEnabled()) {
                    if (!mBluetoothAdapter.enable()) {//不能打开蓝牙
                        Log.i("tag", "蓝牙打开失败");
                    } else {  //蓝牙已打开
                        Log.i("tag", "蓝牙已打开");
                        //检查定位权限
                        getLoca();
                    }
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webCall != null) {
            webCall.destroy();
        }
    }

    /**
     * 获取定位权限提示
     */
    public void getLoca() {
        // Checks ACCESS_FINE_LOCATION, which checkPermissions never asks for. When it is missing,
        // the dialog's only button, "前往" (set as the negative button), opens the settings page
        // through PermissionPageManagement.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)//手机没有添加定位权限
                != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setTitle("检测到您的定位权限不足")
                    .setMessage("点击前往，选择定位->始终允许")
                    .setNegativeButton("前往", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //帮助跳转到定位设置权限界面
                            PermissionPageManagement.goToSetting();
                        }
                    }).show();
        }
    }

}
