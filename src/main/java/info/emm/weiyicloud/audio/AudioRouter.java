/*
 * Picks where call audio goes and reapplies that choice whenever a headset, call or USB broadcast
 * arrives. Bluetooth SCO is used when a headset is connected; otherwise the speakerphone is
 * switched and the audio mode is set. The shared instance must get init with a Context first,
 * because init fetches the AudioManager and registers HeadsetReceiver; until then a refresh
 * returns at once. Every public routing call posts refreshAudioRoute to the static AUDIO
 * LooperThread, so AudioManager work runs off the caller's thread.
 */
package info.emm.weiyicloud.audio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.control.LooperThread;

public class AudioRouter {

    private static AudioRouter instance = null;
    private int attempts = 0;
    private AudioManager audioManager;
    private String tag = AudioRouter.class.getSimpleName();
    private Context context;
    private HeadsetReceiver headsetReceiver;
    /**
     * Background queue that every refreshAudioRouteAsync call posts to.
     */
    private static volatile LooperThread audioQueue = new LooperThread("AUDIO");
    /**
     * The last choice made by enableBluetooth or disableBluetooth, starting false; refresh passes
     * it on as defaultSpeaker, so broadcast-driven refreshes keep that choice.
     */
    private boolean bluetoothRequested = false;
    /**
     * A connected headset on an enabled adapter wins over everything: in-call mode and SCO are set
     * whatever defaultSpeaker is. Only without one do the speaker and wired-headset rules below
     * apply.
     */
    private void refreshAudioRoute(boolean defaultSpeaker) {
        // Null until init has run.
        if (null == audioManager) return;
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (null != adapter && adapter.isEnabled() &&
                    adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothAdapter.STATE_CONNECTED) {
                // The mode is read first so that setMode runs only when the mode actually changes.
                if (audioManager.getMode() != AudioManager.MODE_IN_CALL) {
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                }
                audioManager.setBluetoothScoOn(true);
                audioManager.startBluetoothSco();
                LogHelper.logInfo(tag, "isBluetoothScoOn: " + audioManager.isBluetoothScoOn() );
                LogHelper.logInfo(tag, "startBluetoothSco ok");
            } else {
                LogHelper.logWarn(tag, "Bluetooth off mode=" + audioManager.getMode());
                // The speaker goes on only when defaultSpeaker is true and no wired headset is
                // plugged in. For example, defaultSpeaker true with a wired headset gives false,
                // so the speaker stays off.
                boolean useSpeaker = (!audioManager.isWiredHeadsetOn() && defaultSpeaker);
                audioManager.setSpeakerphoneOn(useSpeaker);
                // These vendors use in-call mode when the speaker is off; everything else uses communication mode
                if ((Build.BRAND.equalsIgnoreCase("google") ||
                        Build.MANUFACTURER.equalsIgnoreCase("huawei") ||
                        Build.MANUFACTURER.equalsIgnoreCase("samsung") ||
                        Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) && !defaultSpeaker
                ) {
                    if (audioManager.getMode() != AudioManager.MODE_IN_CALL) {
                        audioManager.setMode(AudioManager.MODE_IN_CALL);
                    }
                } else {
                    // The listed devices also land here when defaultSpeaker is true, even if a
                    // wired headset has just turned the speaker off.
                    if (audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    }
                }
            }
        } catch (Exception e) {
            // Failures from the adapter or AudioManager are logged and swallowed, so they never
            // escape onto the queue thread.
            e.printStackTrace();
            Log.e(tag, "refreshAudioRouteException: " + e.getMessage());
        }
    }

    /**
     * Creates the shared router on first use; init must still be called on it before any routing
     * takes effect.
     */
    public static AudioRouter getInstance() {
        if (null == instance) {
            synchronized (AudioRouter.class) {
                instance = new AudioRouter();
            }
        }
        return instance;
    }

    /**
     * Also fetches the AudioManager, which every other method depends on. Each call registers a
     * new receiver.
     */
    private void registerHeadsetReceiver() {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        headsetReceiver = new HeadsetReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        // The Bluetooth headset actions are given as raw strings; any listed broadcast leads to a
        // refresh through HeadsetReceiver.
        intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.headset.profile.action.ACTIVE_DEVICE_CHANGED");
        intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        context.registerReceiver(headsetReceiver, intentFilter);
    }

    /**
     * Puts the system back in normal mode; does nothing before init.
     */
    public void resetAudioMode() {
        if (audioManager != null)
            audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    public void init(Context context){
        this.context = context;
        registerHeadsetReceiver();
    }

    /**
     * Posts with zero delay so the caller never waits on Bluetooth or AudioManager calls.
     */
    public void refreshAudioRouteAsync(final boolean defaultSpeaker) {
        audioQueue.postTaskDelayed(() -> refreshAudioRoute(defaultSpeaker),0);
    }

    public void disableBluetooth(){
        // The flag is stored before posting, so later broadcast refreshes use the same value.
        bluetoothRequested = false;
        refreshAudioRouteAsync(bluetoothRequested);
    }

    public void enableBluetooth(){
        bluetoothRequested = true;
        refreshAudioRouteAsync(bluetoothRequested);
    }
    /**
     * Reapplies the route using the last stored Bluetooth choice.
     */
    public void refresh(){
        refreshAudioRouteAsync(bluetoothRequested);
    }
}
