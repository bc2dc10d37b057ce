/*
 * Holds a remote participant's media handles alongside the profile inherited from WyUser: an audio
 * stream, a screen stream with its subscription, and a map of per-camera stream records. All four
 * fields are transient, so Java serialization skips them.
 */
package info.emm.weiyicloud.user;

import d.b.m;
import d.b.q;

import java.util.HashMap;
import java.util.Map;

public class RemoteUser extends WyUser{
    //没有订阅时保存音频流
    private transient m remoteAudioStream;
    //没有订阅时保存远程视频流 deviceId--WyStreamBean
    private transient Map<String,WyStreamBean> remoteVideoMap = new HashMap<>();
    //只订阅屏幕的流
    private transient q screenubscription;
    //没有订阅时保存屏幕流
    private transient m remoteScreenStream;

    public RemoteUser() {

    }

    public m getRemoteAudioStream() {
        return remoteAudioStream;
    }

    public m getRemoteScreenStream() {
        return remoteScreenStream;
    }

    public Map<String,WyStreamBean> getRemoteVideoMap() {
        return remoteVideoMap;
    }

    public q getScreenubscription() {
        return screenubscription;
    }

    public void setRemoteAudioStream(m remoteAudioStream) {
        this.remoteAudioStream = remoteAudioStream;
    }

    public void setRemoteScreenStream(m remoteScreenStream) {
        this.remoteScreenStream = remoteScreenStream;
    }

    public void setScreenSubscription(q screenSubscription) {
        this.screenubscription = screenSubscription;
    }
}
