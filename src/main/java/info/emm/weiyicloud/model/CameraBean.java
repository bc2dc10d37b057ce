/*
 * Holds a video device id with an optional display name. Equality and hashing rest only on the id,
 * so two beans with the same id but different camera names are equal and hash alike. Collections
 * therefore treat them as one camera.
 */
package info.emm.weiyicloud.model;

import java.util.Objects;

public class CameraBean {

    private String videoDeviceId;
    private String cameraName;

    public CameraBean(String videoDeviceId) {
        this.videoDeviceId = videoDeviceId;
    }

    /**
     * Two null ids compare equal through Objects.equals. Because classes are compared exactly, a
     * subclass instance never equals a CameraBean.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || CameraBean.class != obj.getClass()) return false;
        CameraBean nickname = (CameraBean) obj;
        return Objects.equals(videoDeviceId, nickname.videoDeviceId);
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getVideoDeviceId() {
        return videoDeviceId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(videoDeviceId);
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setVideoDeviceId(String videoDeviceId) {
        this.videoDeviceId = videoDeviceId;
    }

    @Override
    public String toString() {
        return  '{' +
                "\"videoDeviceId\":" + '\'' + videoDeviceId + '\''+
                ", \"cameraName\":" + '\'' + cameraName + '\'' +
                '}';
    }
}
