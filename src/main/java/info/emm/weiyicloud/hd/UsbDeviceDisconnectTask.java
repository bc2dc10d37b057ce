/*
 * Runnable for a USB disconnect. It logs the device's product name, then asks HdFileManager to
 * remove the surface whose id MeetingManager maps to that device.
 */
package info.emm.weiyicloud.hd;

import android.hardware.usb.UsbDevice;

import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.control.LogHelper;

class UsbDeviceDisconnectTask implements Runnable {
    final HdMeetingActivity meeting;
    final UsbDevice device;

    UsbDeviceDisconnectTask(HdMeetingActivity meeting, UsbDevice device) {
        this.meeting = meeting;
        this.device = device;
    }

    @Override
    public void run() {
        LogHelper.logDebug(HdMeetingActivity.TAG, "onDisconnect: " + device.getProductName());
        HdFileManager.getInstance().removeSurface(MeetingManager.getInstance().getUsbDeviceId(device));
    }
}
