/*
 * Removes a disconnected USB device. Devices not in usbDevices are ignored; otherwise its index is
 * freed, its bean dropped, its VideoSession released and unmapped, and usbConnectListener is
 * notified through onDetach.
 */
package info.emm.weiyicloud.control;

import android.hardware.usb.UsbDevice;
import android.util.Log;

import info.emm.weiyicloud.model.UsbDeviceBean;

class UsbDeviceDisconnectTask implements Runnable {
    final MeetingMediaManager owner;
    final UsbDevice device;

    UsbDeviceDisconnectTask(MeetingMediaManager owner, UsbDevice device) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public void run() {
        UsbDeviceBean tmp = new UsbDeviceBean(device);

        if (!owner.usbDevices.contains(tmp)) {
            return;
        }

        // The stored bean is fetched so that the index removed is the one assigned when the device
        // was added.
        UsbDeviceBean oBean = owner.usbDevices.get(owner
                .usbDevices.indexOf(tmp));

        owner.usedDeviceIds.remove(oBean.getIndex());

        owner.usbDevices.remove(oBean);

        String usbDeviceId = LocalUserManager.getInstance().getDeviceUniqueId(device);
        VideoSession videoSession = (VideoSession) owner.videoStreams.get(usbDeviceId);
        if (videoSession != null) {
            videoSession.release();
        }

        // The map removal runs under owner.streamLock, after the session was released outside the
        // lock.
        synchronized (owner.streamLock) {
            owner.videoStreams.remove(LocalUserManager.getInstance().getDeviceUniqueId(device));
        }

        if (owner.usbConnectListener != null) {

            Log.e(owner.TAG, "run: onDisconnect");
            owner.usbConnectListener.onDetach(device);
        }
    }
}
