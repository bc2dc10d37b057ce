/*
 * Callbacks for remote users' audio, video and screen streams. Each kind of stream is reported
 * when it is added, subscribed or attached, and when it is removed. Video is keyed by a stream
 * name and has an extra report before joining. Removal and attachment of video carry a
 * WyStreamBean, and attachment also carries the WySurface it was attached to.
 */
package info.emm.weiyicloud.listerner;

import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;

/**
 * 音视频流变化的观察者
 */
public interface StreamObserver {
    void onAudioStreamAdded(RemoteUser remoteUser);

    void onAudioStreamRemoved(RemoteUser remoteUser);

    void onAudioSubscribeSuccuess(RemoteUser remoteUser);

    void onVideoStreamBeforeJoined(RemoteUser remoteUser, String stream);

    void onVideoStreamAdded(RemoteUser remoteUser, String stream);

    void onVideoStreamRemoved(WyStreamBean wyStreamBean);

    void onVideoAttachSuccuess(WySurface wySurface, WyStreamBean wyStreamBean);

    void onScreenStreamAdded(RemoteUser remoteUser);

    void onScreenStreamRemoved(RemoteUser remoteUser);

    void onScreenSubscribeSuccuess(RemoteUser remoteUser);
}
