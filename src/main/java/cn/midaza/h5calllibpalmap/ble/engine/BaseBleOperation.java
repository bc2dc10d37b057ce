/*
 * Shared base for the beacon scanning engines. It tracks whether the Bluetooth adapter is on from
 * system state-change broadcasts, and forwards each on or off transition to the subclass hooks
 * bluetoothOpened and bluetoothClosed. It also holds the region UUID, major and minor that a
 * subclass fills in during start. Finally it keeps a main-looper Handler whose pending work stop
 * cancels.
 */
package cn.midaza.h5calllibpalmap.ble.engine;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import cn.midaza.h5calllibpalmap.ble.IBleOperation;

/**
 * Base class that registers for adapter on/off broadcasts through the application context as soon as
 * it is constructed; the receiver is never unregistered here.
 */
public abstract class BaseBleOperation implements IBleOperation{

    protected Context mContext = null;
    protected BroadcastReceiver mBroadcastReceiver = null;
    protected IntentFilter mIntentFilter = null;
    /**
     * Starts false whatever the adapter's real state is, and changes only when a STATE_ON or
     * STATE_OFF broadcast arrives.
     */
    protected Boolean mIsBleClosed = false;

    //主线程handler
    protected Handler mMainHandler = null;

    /**
     * Empty UUID and -1 for major and minor mean no region until a subclass start fills them in.
     */
    protected String mRegionUUID = "";
    protected int mRegionMajor = -1;
    protected int mRegionMinor = -1;

    /**
     * 是否开启了定位
     */
    protected boolean mIsStartScan = false;


    protected BaseBleOperation(Context context){
        this.mContext = context;
        // Registered through the application context, so the registration is not tied to the
        // lifetime of the context passed in.
        mContext.getApplicationContext().registerReceiver(getBroadcastReceiver(),getIntentFilter());
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    @NonNull
    private IntentFilter getIntentFilter() {
        // Built lazily once per instance, so every call returns the same filter.
        if (mIntentFilter == null) {
            mIntentFilter = new IntentFilter();
            mIntentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        }
        return mIntentFilter;
    }

    @NonNull
    private BroadcastReceiver getBroadcastReceiver() {
        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction() != null && intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                        // The default extra value of 0 matches neither case, so a broadcast
                        // without the extra is ignored, and intermediate states such as turning on
                        // or turning off fall through as well.
                        switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                            //蓝牙打开，恢复扫描
                            case BluetoothAdapter.STATE_ON:
                                // The flag is updated before the hook runs, so the subclass
                                // already sees the new state inside bluetoothOpened or
                                // bluetoothClosed.
                                mIsBleClosed = false;
                                bluetoothOpened();
                                break;
                            //蓝牙关闭停止扫描
                            case BluetoothAdapter.STATE_OFF:
                                mIsBleClosed = true;
                                bluetoothClosed();
                                break;
                            default:
                                break;
                        }
                    }
                }
            };
        }
        return mBroadcastReceiver;
    }

    protected abstract void bluetoothOpened();

    protected abstract void bluetoothClosed();

    @Override
    public void stop() {
        if(mMainHandler != null){
            // A null token clears every pending callback and message posted through this
            // instance's handler, including subclass runnables, but not other work on the main
            // thread.
            mMainHandler.removeCallbacksAndMessages(null);
        }
    }
}
