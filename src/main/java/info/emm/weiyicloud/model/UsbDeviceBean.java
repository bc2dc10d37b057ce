/*
 * Wraps a USB device together with an index and selected and checked flags. Equality and hashing
 * follow the wrapped device alone, so changing the flags or the index never changes identity.
 * getDeviceName prefers the product name and falls back to the system device name. getVideoName
 * builds a label from the current meeting name and the index.
 */
package info.emm.weiyicloud.model;

import android.hardware.usb.UsbDevice;

import info.emm.weiyicloud.control.MeetingManager;

import java.util.Objects;

public class UsbDeviceBean {

    private UsbDevice device;
    private String index;
    private boolean isSelected;
    private boolean isChecked;
    private String videoName;

    /**
     * Private, so outside code has to supply a device when creating a bean.
     */
    private UsbDeviceBean() {
    }

    public UsbDeviceBean(UsbDevice device) {
        this.device = device;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || UsbDeviceBean.class != obj.getClass()) return false;
        UsbDeviceBean nickname = (UsbDeviceBean) obj;
        return Objects.equals(device, nickname.device);
    }

    public UsbDevice getDevice() {
        return device;
    }

    public String getDeviceName() {
        return device.getProductName() == null ? device.getDeviceName() : device.getProductName();
    }

    public String getIndex() {
        return index;
    }

    /**
     * Reads the shared MeetingManager instance on every call, so the label follows the current
     * meeting name. Index "2" in meeting "M" gives "M_2", and an unset index gives "M_null".
     */
    public String getVideoName() {
        return MeetingManager.getInstance().getMeetingName() + "_" + index;
    }

    @Override
    public int hashCode() {
        return Objects.hash(device);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDevice(UsbDevice device) {
        this.device = device;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Sets the index that getVideoName appends after the underscore.
     */
    public void setVideoIndex(String videoIndex) {
        this.index = videoIndex;
    }
}
