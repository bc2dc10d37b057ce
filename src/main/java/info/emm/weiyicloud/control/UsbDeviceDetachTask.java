/*
 * On detach, finds the device's VideoSession in videoStreams by its unique id, then releases it,
 * stops capture and unmutes it, and reports the device to usbConnectListener through onDetach.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.model.UsbDeviceBean;

class UsbDeviceDetachTask implements Runnable {
    final MeetingMediaManager owner;
    final UsbDeviceBean bean;

    UsbDeviceDetachTask(MeetingMediaManager owner, UsbDeviceBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        String uniqueId = LocalUserManager.getInstance().getDeviceUniqueId(bean.getDevice());
        // Unlike UsbDeviceDisconnectTask, this keeps the usbDevices entry and the videoStreams
        // mapping; when no session is mapped, the cleanup is skipped.
        VideoSession videoSession = (VideoSession) owner.videoStreams.get(uniqueId);
        if (videoSession != null) {
            videoSession.releaseAsync();
            videoSession.stopCapture();
            videoSession.setMuted(false);
        }

        if (owner.usbConnectListener != null) {
            LogHelper.logWarn(owner.TAG, "stopUsbCapture: ");
            owner.usbConnectListener.onDetach(bean.getDevice());
        }
    }
}
