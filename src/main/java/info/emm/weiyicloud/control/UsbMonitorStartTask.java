/*
 * Starts USB monitoring once. If the owner has no USBMonitor yet, this copies the context,
 * listener, capture width, height and frame rate into the owner, gives it a new usbDevices list,
 * and registers a new USBMonitor with the owner as its listener.
 */
package info.emm.weiyicloud.control;

import android.content.Context;

import com.serenegiant.usb.USBMonitor;

import info.emm.weiyicloud.sdk.interfaces.UsbConnectListenner;

import java.util.ArrayList;

class UsbMonitorStartTask implements Runnable {
    final MeetingMediaManager owner;
    final Context context;
    final UsbConnectListenner connectListener;
    final int videoWidth;
    final int videoHeight;
    final int frameRate;

    UsbMonitorStartTask(MeetingMediaManager owner, Context context, UsbConnectListenner connectListener, int videoWidth, int videoHeight, int frameRate) {
        this.owner = owner;
        this.context = context;
        this.connectListener = connectListener;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.frameRate = frameRate;
    }

    @Override
    public void run() {
        // While a monitor exists, a second run does nothing, so new sizes or a new listener are
        // ignored until UsbMonitorStopTask clears usbMonitor.
        if (owner.usbMonitor == null) {
            owner.context = context;
            owner.usbConnectListener = connectListener;
            owner.videoWidth = videoWidth;
            owner.videoHeight = videoHeight;
            owner.videoFps = frameRate;

            owner.usbDevices = new ArrayList<>();

            owner.usbMonitor = new USBMonitor(context, owner);
            owner.usbMonitor.register();
        }
    }
}
