/*
 * Callback contract for chairman control events: cancelling a remote raised hand, a roll-call
 * raise hand, and a per-user video layout sync.
 */
package info.emm.weiyicloud.sdk.interfaces;

import info.emm.weiyicloud.model.UserVideosBean;

import java.util.List;

public interface ChairmanControlListenner {
    //取消远程举手
    void cancelRaiseHand();
    //点名举手 true点名
    void synRaiseHand(boolean requestRemoteAudio);
    //同步视频画面
    void synVideoSurface(List<UserVideosBean> list, String userId);
}
