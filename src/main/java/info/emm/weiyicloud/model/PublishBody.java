/*
 * Video publish payload that names, by device id, which video device the message concerns.
 */
package info.emm.weiyicloud.model;

/**
 * 视频发布消息体
 */
public class PublishBody {
    private String videoDeviceId;

    public String getVideoDeviceId() {
        return videoDeviceId;
    }

    public void setVideoDeviceId(String videoDeviceId) {
        this.videoDeviceId = videoDeviceId;
    }
}
