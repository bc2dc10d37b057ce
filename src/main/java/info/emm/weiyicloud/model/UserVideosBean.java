/*
 * Meeting-control data that places one user's video: the user id and video device id, a type, an
 * index, and two flags, manual and on desk.
 */
package info.emm.weiyicloud.model;

/**
 * 会控：用户视频位置
 */
public class UserVideosBean {
    private String userId;
    private String videoDeviceId;
    private String type;
    /**
     * An int position that stays 0 until set, so an unset bean points at index 0.
     */
    private int dataIndex;
    /**
     * Both flags stay false until set. dataIsManual and dataIsOnDesk are kept separately, so any
     * of the four combinations can be sent.
     */
    private boolean dataIsManual;
    private boolean dataIsOnDesk;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoDeviceId() {
        return videoDeviceId;
    }

    public void setVideoDeviceId(String videoDeviceId) {
        this.videoDeviceId = videoDeviceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
    }

    public boolean isDataIsManual() {
        return dataIsManual;
    }

    public void setDataIsManual(boolean dataIsManual) {
        this.dataIsManual = dataIsManual;
    }

    public boolean isDataIsOnDesk() {
        return dataIsOnDesk;
    }

    public void setDataIsOnDesk(boolean dataIsOnDesk) {
        this.dataIsOnDesk = dataIsOnDesk;
    }
}
