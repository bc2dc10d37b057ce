/*
 * Holds the one local user for the meeting and the USB cameras chosen for it. initLocalUser must
 * run first, since most other methods read localUser without a null check. Most methods forward to
 * LocalUser. The camera methods build device ids from the user id, and updateUsbCameras keeps
 * usbDevices and the user's camera names in step, asking MeetingMediaManager to drop cameras that
 * are no longer chosen.
 */
package info.emm.weiyicloud.control;

import android.hardware.usb.UsbDevice;

import app.util.ToastUtils;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.model.UsbDeviceBean;
import info.emm.weiyicloud.user.LocalUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class LocalUserManager {

    private static LocalUserManager instance;

    /**
     * Null until initLocalUser runs; each call replaces it with a new user.
     */
    private LocalUser localUser;

    /**
     * USB cameras currently in use; only updateUsbCameras replaces it, and isDeviceOfUser searches
     * it.
     */
    private List<UsbDeviceBean> usbDevices = new ArrayList<>();


    /**
     * Creation is guarded by the class lock so that concurrent first calls share one instance.
     */
    static LocalUserManager getInstance() {
        synchronized (LocalUserManager.class) {
            if (instance == null) {
                instance = new LocalUserManager();
            }
        }
        return instance;
    }


    void initLocalUser(boolean guest, String nickname, String deviceId, String userId, String role, String deviceType) {
        // A fresh user is keyed by deviceId and starts with no camera.
        this.localUser = new LocalUser(deviceId);
        localUser.setUserId(userId);
        localUser.setNickName(nickname);
        localUser.setRole(role);
        localUser.setHasCamera(false);
        localUser.setDeviceType(deviceType);
    }

    public JSONObject toUserJson() {
        JSONObject userJson = new JSONObject();
        try {
            userJson.put("userId", localUser.getUserId());
            userJson.put("properties", toJsonProperties());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return userJson;
    }

    public boolean isCurrentUser(String userId) {
        // The stored id is the receiver, so a null argument gives false.
        return localUser.getUserId().equals(userId);
    }


    void setRole(String role) {
        if (localUser.getRole().equals(role)) {
            return;
        }
        localUser.setRole(role);
    }

    /**
     * 获取设备id
     */

    public String getDeviceUniqueId(UsbDevice device) {
        // Example: user id u1 with serial ABC gives u1ABC; without a serial, the device name is
        // appended instead.
        if (device.getSerialNumber() != null) {
            return localUser.getUserId() + device.getSerialNumber();
        } else {
            return localUser.getUserId() + device.getDeviceName();
        }
    }

    void updateUsbCameras(List<UsbDeviceBean> cameras) {
        ArrayList<UsbDeviceBean> temp = new ArrayList<>();
        ArrayList<CameraBean> name = new ArrayList<>();
        // The main camera, if any, is listed first and named after the user.
        if (localUser.hasMainCamera()) {
            CameraBean cameraBean = new CameraBean(localUser.getMainDeviceId());
            cameraBean.setCameraName(localUser.getNickName());
            name.add(cameraBean);
        }
        for (UsbDeviceBean deviceBean : cameras) {
            // Checked devices are marked selected and listed under their unique id and video name;
            // unchecked ones are deselected and left out.
            if (deviceBean.isChecked()) {
                deviceBean.setSelected(true);
                temp.add(deviceBean);
                CameraBean cameraBean = new CameraBean(getDeviceUniqueId(deviceBean.getDevice()));
                cameraBean.setCameraName(deviceBean.getVideoName());
                name.add(cameraBean);
            } else {
                deviceBean.setSelected(false);
            }

        }
        // Compares the old list with the new one before it is replaced: with A and B held and only
        // A checked, B is removed from the media manager. contains relies on UsbDeviceBean
        // equality.
        for (UsbDeviceBean usb : usbDevices) {
            if (!temp.contains(usb)) {
                MeetingMediaManager.getInstance().removeUsbDevice(usb);
            }
        }
        localUser.setCamerasForName(name);
        usbDevices = temp;
    }

    void setHasCamera(boolean isHasCamera) {
        localUser.setHasCamera(isHasCamera);
    }


    public JSONObject toJsonProperties() {
        return localUser.toJsonProperties();
    }

    public String getUserId() {
        return localUser.getUserId();
    }

    public String getNickName() {
        return localUser.getNickName();
    }

    public boolean isChainMan() {
        return localUser.isChainMan();
    }

    public boolean isHideUser() {
        return localUser.isHideUser();
    }

    public boolean isSpeaker() {
        return localUser.isSpeaker();
    }

    public void setRaiseHand(boolean raised) {
        localUser.setRaiseHand(raised);
    }

    public boolean hasMainCamera() {
        return localUser.hasMainCamera();
    }

    public boolean hasPermission() {
        return isChainMan() || isSpeaker();
    }

    /**
     * Returns true when the user is neither chairman nor speaker, after showing a toast asking for
     * permission; false means the action may go ahead.
     */
    public boolean checkPermission() {
        if (!hasPermission()) {
            ToastUtils.showToast(R.string.pls_apply_for_the_permission_first);
            return true;
        } else {
            return false;
        }
    }


    public boolean isMainDevice(String deviceId) {
        return localUser.getMainDeviceId().equals(deviceId);
    }

    protected LocalUser getLocalUser() {
        return localUser;
    }

    /**
     * True when the id is the main device id or the unique id of a USB camera from the last
     * updateUsbCameras call.
     */
    public boolean isDeviceOfUser(String subscription) {

        if (isMainDevice(subscription)) {
            return true;
        }
        for (UsbDeviceBean usb : usbDevices) {
            if (getDeviceUniqueId(usb.getDevice()).equals(subscription)) {
                return true;
            }
        }
        return false;
    }

    public String getMainDeviceId() {
        // The one accessor here that accepts a missing local user, returning null.
        return localUser == null ? null : localUser.getMainDeviceId();
    }
}
