/*
 * Told, with the UsbDevice, when a USB device connects or detaches.
 */
package info.emm.weiyicloud.sdk.interfaces;

import android.hardware.usb.UsbDevice;

/**
 * USB摄像头连接的监听
 */
public interface UsbConnectListenner {
    void onConnect(UsbDevice usbDevice);

    void onDetach(UsbDevice usbDevice);
}
