/*
 * Carries a chairman's meeting-control settings: integer flags, the chairman id, a layout and a
 * list of per-user video entries. toJson serializes them into a JSONObject. Setters can run in any
 * order, and toJson reads the fields when it is called, so it reflects the latest values.
 */
package info.emm.weiyicloud.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChairmanControlBody {

    private int isOpen;
    private int autoAudio;
    private int autoSpeaker;
    private int autoRaiseHand;
    private int autoRecord;
    private int globalSynchronize;
    private int manualSynchronize;
    private String chairmanUserId;
    private String layout;
    /**
     * timestamp is kept for callers through its accessors, but toJson does not write it.
     */
    private long timestamp;
    /**
     * Starts as an empty list rather than null. setUserVideos can replace it with null, and toJson
     * accepts that.
     */
    private List<UserVideosBean> userVideos = new ArrayList<>();

    public int getAutoAudio() {
        return autoAudio;
    }

    public int getAutoRaiseHand() {
        return autoRaiseHand;
    }

    public int getAutoRecord() {
        return autoRecord;
    }

    public int getAutoSpeaker() {
        return autoSpeaker;
    }

    public String getChairmanUserId() {
        return chairmanUserId;
    }

    public int getGlobalSynchronize() {
        return globalSynchronize;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getLayout() {
        return layout;
    }

    public int getManualSynchronize() {
        return manualSynchronize;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the field's own list, so entries a caller adds to it appear in later toJson output.
     */
    public List<UserVideosBean> getUserVideos() {
        return userVideos;
    }

    public void setAutoAudio(int autoAudio) {
        this.autoAudio = autoAudio;
    }

    public void setAutoRaiseHand(int autoRaiseHand) {
        this.autoRaiseHand = autoRaiseHand;
    }

    public void setAutoRecord(int autoRecord) {
        this.autoRecord = autoRecord;
    }

    public void setAutoSpeaker(int autoSpeaker) {
        this.autoSpeaker = autoSpeaker;
    }

    public void setChairmanUserId(String chairmanUserId) {
        this.chairmanUserId = chairmanUserId;
    }

    public void setGlobalSynchronize(int globalSynchronize) {
        this.globalSynchronize = globalSynchronize;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setManualSynchronize(int manualSynchronize) {
        this.manualSynchronize = manualSynchronize;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserVideos(List<UserVideosBean> userVideos) {
        this.userVideos = userVideos;
    }

    /**
     * Builds a new object on each call. A JSONException is printed and the partly filled object is
     * returned, so any keys after the failing put are absent. A null chairmanUserId or layout
     * leaves that key out, because putting a null value removes the mapping.
     */
    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isOpen", isOpen);
            jsonObject.put("autoAudio", autoAudio);
            jsonObject.put("autoSpeaker", autoSpeaker);
            jsonObject.put("autoRaiseHand", autoRaiseHand);
            jsonObject.put("autoRecord", autoRecord);
            jsonObject.put("globalSynchronize", globalSynchronize);
            jsonObject.put("manualSynchronize", manualSynchronize);
            jsonObject.put("chairmanUserId", chairmanUserId);
            jsonObject.put("layout", layout);

            // A null or empty userVideos gives an empty array, so the userVideos key is still
            // written.
            JSONArray userVideoArray = new JSONArray();
            if (userVideos != null) {
                for (UserVideosBean bean : userVideos) {
                    // Each entry becomes its own object with six keys. dataIsOnDesk and
                    // dataIsManual are booleans, and the other four values are stored exactly as
                    // their getters return them.
                    JSONObject userVideo = new JSONObject();
                    userVideo.put("userId", bean.getUserId());
                    userVideo.put("videoDeviceId", bean.getVideoDeviceId());
                    userVideo.put("type", bean.getType());
                    userVideo.put("dataIndex", bean.getDataIndex());
                    userVideo.put("dataIsOnDesk", bean.isDataIsOnDesk());
                    userVideo.put("dataIsManual", bean.isDataIsManual());
                    userVideoArray.put(userVideo);
                }
            }
            jsonObject.put("userVideos", userVideoArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
