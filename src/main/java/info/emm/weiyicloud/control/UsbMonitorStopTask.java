/*
 * Clears the device list and unregisters the monitor; setting usbMonitor to null lets a later
 * UsbMonitorStartTask register a new one.
 */
package info.emm.weiyicloud.control;

class UsbMonitorStopTask implements Runnable {
    final MeetingMediaManager owner;

    UsbMonitorStopTask(MeetingMediaManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.usbDevices.clear();
        if (owner.usbMonitor != null) {
            owner.usbMonitor.unregister();
            owner.usbMonitor = null;
        }
    }
}
