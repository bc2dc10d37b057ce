/*
 * Records a connected USB device in usbDevices, replacing any equal earlier entry, gives the new
 * entry an index from nextUsbDeviceId, and then connects it.
 */
package info.emm.weiyicloud.control;

import android.hardware.usb.UsbDevice;

import com.serenegiant.usb.USBMonitor;

import info.emm.weiyicloud.model.UsbDeviceBean;

class UsbDeviceAddTask implements Runnable {
    final MeetingMediaManager owner;
    final UsbDevice device;
    final USBMonitor.UsbControlBlock usbBlock;

    UsbDeviceAddTask(MeetingMediaManager owner, UsbDevice device, USBMonitor.UsbControlBlock usbBlock) {
        this.owner = owner;
        this.device = device;
        this.usbBlock = usbBlock;
    }

    @Override
    public void run() {

        UsbDeviceBean tmpBean = new UsbDeviceBean(device);


        // Matching uses UsbDeviceBean's equals on a fresh bean, so a reconnected device gives up
        // its old entry and its usedDeviceIds index, leaving one entry per device.
        if (owner.usbDevices.contains(tmpBean)) {
            UsbDeviceBean oBean = owner.usbDevices.get(owner.usbDevices.indexOf(tmpBean));

            owner.usedDeviceIds.remove(oBean.getIndex());
            //移除已存在的设备
            owner.usbDevices.remove(tmpBean);

        }
        owner.usbDevices.add(tmpBean);

        tmpBean.setVideoIndex(owner.nextUsbDeviceId());

        owner.connectDevice(device, usbBlock);
    }
}
