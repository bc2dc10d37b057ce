// Stands in for UVCCamera's USBMonitor (not served by Maven Central): watches USB camera attach/detach
// and asks for permission. Robolectric has no USB host, so no device ever attaches.
package com.serenegiant.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;

public class USBMonitor {
    public interface OnDeviceConnectListener {
        void onAttach(UsbDevice device);

        void onDettach(UsbDevice device);

        void onConnect(UsbDevice device, UsbControlBlock ctrlBlock, boolean createNew);

        void onDisconnect(UsbDevice device, UsbControlBlock ctrlBlock);

        void onCancel(UsbDevice device);
    }

    // An opened device's connection.
    public static class UsbControlBlock {
        private final UsbDevice device;

        public UsbControlBlock(UsbDevice device) {
            this.device = device;
        }

        public UsbDevice getDevice() {
            return device;
        }
    }

    private final Context context;
    private final OnDeviceConnectListener listener;
    private boolean registered;

    public USBMonitor(Context context, OnDeviceConnectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only sets a flag here; the real USBMonitor registers a broadcast receiver for USB attach,
     * detach and permission, so onAttach never fires.
     */
    public void register() {
        registered = true;
    }

    public void unregister() {
        registered = false;
    }

    // Without a USB host the request is refused.
    public boolean requestPermission(UsbDevice device) {
        if (registered && listener != null) {
            listener.onCancel(device);
        }
        return false;
    }
}
