/*
 * Holds one participant's profile as exchanged in JSON: name, device type, a numeric state packing
 * microphone and camera flags, role, and a camera list whose first entry is the main camera.
 * Identity rests on userId alone in equals and hashCode, so two objects with the same id compare
 * equal even if other fields differ. toJsonProperties writes the profile out, and updateProperties
 * reads the same keys back, refilling the camera list in place. Only the audio state code is
 * guarded by a lock (synAudio); the other fields have no synchronization.
 */
package info.emm.weiyicloud.user;

import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.model.CameraBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 参会者数据：username、deviceType、camerasForName、state、role
 *
 * camerasForName 中第一个 camera 为主摄像头，其余为副摄像头。
 */
public class WyUser implements AudioStates {
    private static final String TAG = WyUser.class.getSimpleName();

    public static final String ANDROID = "Android";
    public static final String IOS = "Ios";
    public static final String TV = "TV";
    public static final String PC = "pc";

    private String userId;
    private String username;
    private String deviceType; //Android Ios TV PC
    /**
     * Works as two bits: 1 is the microphone and 2 is video, so 3 sets both.
     */
    private int state = 0; //state: 0无麦克风无视频，1有麦克风无视频，2无麦克风有视频，3有麦克风有视频
    private String role = "presenter";//角色(只展示有用的)：speaker:发言者, chairman:主持人, stealth:隐身人
    protected List<CameraBean> camerasForName = new ArrayList<>();

    /**
     * Transient, so serialization skips it; it is read and written only while holding synAudio.
     */
    private transient int audioState = 0;
    final transient Object synAudio = new Object();

    /**
     * Neither toJsonProperties nor updateProperties touches this flag, so it never travels in the
     * JSON profile.
     */
    private boolean raiseHand = false;


    public WyUser() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null or an object of another type is never equal to a participant.
        if (!(o instanceof WyUser)) return false;
        WyUser wyUser = (WyUser) o;
        return Objects.equals(userId, wyUser.userId);
    }

    /**
     * Returns null when the position is at or past the list end. A negative position passes the
     * size check and throws from get.
     */
    public String getDeviceId(int cameraVideoPosition) {
        String videoId = null;
        if (camerasForName != null && camerasForName.size() > cameraVideoPosition) {
            videoId = camerasForName.get(cameraVideoPosition).getVideoDeviceId();
        }
        return videoId;
    }

    /**
     * Returns the live list that subclasses and updateProperties mutate in place.
     */
    public List<CameraBean> getCamerasForName() {
        return camerasForName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getNickName() {
        return username;
    }

    public String getRole() {
        return role;
    }

    public int getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * state: 0无麦克风无视频，1有麦克风无视频，2无麦克风有视频，3有麦克风有视频
     */
    public boolean hasCamera() {
        return state == 2 || state == 3;
    }

    /**
     * state: 0无麦克风无视频，1有麦克风无视频，2无麦克风有视频，3有麦克风有视频
     */
    public boolean hasMicrophone() {
        return state == 1 || state == 3;
    }

    /**
     * Hashes userId only, matching equals. All users with a null id therefore share one hash and
     * equal each other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }

    /**
     * Role strings compare case-sensitively, unlike the device type checks, which ignore case.
     */
    public boolean isChainMan() {
        return "chairman".equals(role);
    }

    public boolean isHideUser() {
        return "stealth".equals(role);
    }

    /**
     * Ignores case, so "ios", "IOS" and "Ios" all count as mobile.
     */
    public boolean isMobile() {
        return ANDROID.equalsIgnoreCase(deviceType) || IOS.equalsIgnoreCase(deviceType);
    }

    public boolean isRaiseHand() {
        return raiseHand;
    }

    public boolean isSpeaker() {
        return "speaker".equals(role);
    }

    public boolean isTV() {
        return TV.equalsIgnoreCase(deviceType);
    }

    @Override
    public boolean checkAudio(int state) {
        synchronized (synAudio) {
            return this.audioState == state;
        }
    }

    @Override
    public void onAudioState(int state) {
        synchronized (synAudio) {
            this.audioState = state;
        }
    }

    /**
     * Stores the caller's list object itself, so later mutations on either side are shared.
     */
    public void setCamerasForName(List<CameraBean> mCamerasForName) {
        this.camerasForName = mCamerasForName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Keeps the microphone bit and sets only the video bit. For example, state 1 with true becomes
     * 3, and state 2 with false becomes 0.
     */
    public void setHasCamera(boolean hasCamera) {
        setState(hasMicrophone() ? (hasCamera ? 3 : 1)
                : (hasCamera ? 2 : 0));
    }

    public void setNickName(String nickName) {
        this.username = nickName;
    }

    public void setRaiseHand(boolean raiseHand) {
        this.raiseHand = raiseHand;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    //把自己的属性转换为JSON
    public JSONObject toJsonProperties() {
        JSONObject jsonObject = new JSONObject();
        // A JSONException stops the remaining puts, so the returned object may hold only some
        // keys; the error is logged, not thrown.
        try {
            jsonObject.put("username", username);
            jsonObject.put("deviceType", deviceType);
            jsonObject.put("state", state);
            jsonObject.put("role", role);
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
            LogHelper.logWarn(TAG, "toJson: " + e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return "{" +
                "\"userId\":\"" + userId + '\"' +
                ",\"username\":\"" + username + '\"' +
                ",\"deviceType\":\"" + deviceType + '\"' +
                ",\"state\":" + state +
                ",\"role\":\"" + role + '\"' +
                ",\"camerasForName\":\"" + camerasForName + '\"' +
                '}';
    }

    /**
     * 远端改变本地属性
     */
    public void updateProperties(JSONObject jsonObject) throws JSONException {
        // The four scalar keys are required. A missing key throws JSONException, but fields
        // assigned before it stay overwritten; for example, a missing deviceType still leaves the
        // new username.
        LogHelper.logInfo(TAG,"updateProperties: "+jsonObject.toString());
        username = jsonObject.getString("username");
        deviceType = jsonObject.getString("deviceType");
        state = jsonObject.getInt("state");
        role = jsonObject.getString("role");
        try {
            // A missing or non-array key throws here, before clear runs, and the catch below
            // swallows it, so the old camera list survives. A bad entry midway leaves only the
            // cameras read before it.
            JSONArray jsonArray = jsonObject.getJSONArray("camerasForName");
            camerasForName.clear();
            if (null != jsonArray) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject cameraJson = jsonArray.getJSONObject(i);
                    String videoDeviceId = cameraJson.getString("videoDeviceId");
                    String cameraName = cameraJson.getString("cameraName");
                    CameraBean cameraBean = new CameraBean(videoDeviceId);
                    cameraBean.setCameraName(cameraName);
                    camerasForName.add(cameraBean);
                }
            }
        } catch (JSONException e) {

        }
    }
}
