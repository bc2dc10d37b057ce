/*
 * On attach, scans the device's interfaces and asks the owner's USBMonitor for permission only
 * when a video-class interface with subclass 0x01 is found; each attach is logged with the product
 * name and the result.
 */
package info.emm.weiyicloud.control;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;

class UsbAttachTask implements Runnable {
    final MeetingMediaManager owner;
    final UsbDevice device;

    UsbAttachTask(MeetingMediaManager owner, UsbDevice device) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public void run() {

        boolean isVideo = false;

        if (device.getInterfaceCount() > 0) {
            for (int i = 0; i < device.getInterfaceCount(); ++i) {
                UsbInterface anInterface = device.getInterface(i);
                // In the USB video class, subclass 0x01 is video control. The loop stops at the
                // first match, so each attach triggers one request at most.
                if (anInterface.getInterfaceClass() == UsbConstants.USB_CLASS_VIDEO
                        && anInterface.getInterfaceSubclass() == 0x01) {
                    isVideo = true;
                    break;
                }
            }
        }

        // With no monitor running, a matching device is only logged.
        if (isVideo && owner.usbMonitor != null) {
            owner.usbMonitor.requestPermission(device);
        }

        LogHelper.logInfo(owner.TAG, "onAttach_device: " + device.getProductName() + "_isVideo: " + isVideo);
    }
}
