/*
 * Models the participant on this device, whose state code is recomputed from its camera list and
 * its stored microphone bit instead of only being stored. The main camera is the entry at index 0
 * of camerasForName whose video device id equals the id given to the constructor or to
 * setMainVideoDeviceId. setHasCamera inserts or removes that entry, and inserts only while
 * MeetingManager reports a USB connection. toJsonProperties serializes through getState, so the
 * sent state follows the current list.
 */
package info.emm.weiyicloud.user;

import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.model.CameraBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆到本app的用户
 */
public class LocalUser extends WyUser {
    private String deviceId = "";

    public LocalUser(String mainVideoDeviceId) {
        this.deviceId = mainVideoDeviceId;
        // Seeds state 3 so that hasMicrophone reports true; the video bit is then derived from the
        // camera list.
        setState(3);
    }

    public String getMainDeviceId() {
        return deviceId;
    }

    /**
     * Recomputes state on every call from the microphone bit and the list. For example, a stored 3
     * with an empty camera list becomes 1, and a stored 0 with one camera becomes 2.
     */
    @Override
    public int getState() {
        //根据摄像头，麦克风的状态设置设备状态
        setState(hasMicrophone() ? (hasCamera() ? 3 : 1)
                : (hasCamera() ? 2 : 0));
        return super.getState();
    }

    @Override
    public boolean hasCamera() {
        return camerasForName != null && camerasForName.size() > 0;
    }

    //是否有有主摄像头
    public boolean hasMainCamera() {
        // Only index 0 is checked, so a matching id anywhere else in the list does not count as
        // the main camera.
        return camerasForName != null && camerasForName.size() > 0
                && camerasForName.get(0).getVideoDeviceId().equals(deviceId);
    }

    @Override
    public void setHasCamera(boolean hasCamera) {
        if(hasCamera){
            // Without a USB connection nothing is inserted, but state is still recomputed below.
            if(MeetingManager.getInstance().isUsbConnected()){
                // Returns early so a second main entry is never inserted; state is left as it was.
                if(hasMainCamera()){
                    return;
                }
                CameraBean mainCameraBean = new CameraBean(deviceId);
                mainCameraBean.setCameraName(getNickName());
                camerasForName.add(0,mainCameraBean);
            }
        }else{
            if(hasMainCamera()){
                camerasForName.remove(0);
            }
        }
        // hasCamera here is the list-based override, not the argument. For example, true with no
        // USB and an empty list still leaves the video bit off.
        setState(hasMicrophone() ? (hasCamera() ? 3 : 1)
                : (hasCamera() ? 2 : 0));
    }

    public void setMainVideoDeviceId(String mainVideoDeviceId) {
        this.deviceId = mainVideoDeviceId;
    }

    @Override
    public JSONObject toJsonProperties() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", getNickName());
            jsonObject.put("deviceType", getDeviceType());
            // Reads getState, not the field, so the sent state is recomputed first.
            jsonObject.put("state", getState());
            jsonObject.put("role", getRole());
            JSONArray jsonArray = new JSONArray();
            for (CameraBean cameraBean : camerasForName) {
                JSONObject cameraJson = new JSONObject();
                cameraJson.put("cameraName", cameraBean.getCameraName());
                cameraJson.put("videoDeviceId", cameraBean.getVideoDeviceId());
                jsonArray.put(cameraJson);
            }
            jsonObject.put("camerasForName", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
