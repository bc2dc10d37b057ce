package info.emm.weiyicloud.sdk.interfaces;

import com.serenegiant.usb.USBMonitor;

/**
 * USB设备状态的监听
 */
public interface DeviceConnectListener extends USBMonitor.OnDeviceConnectListener {
}
