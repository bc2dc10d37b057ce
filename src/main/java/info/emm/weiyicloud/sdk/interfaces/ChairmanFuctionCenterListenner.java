/*
 * Callbacks for the chairman's function centre: a user's raise-hand request is applied or ignored,
 * and new chairman settings arrive.
 */
package info.emm.weiyicloud.sdk.interfaces;

import info.emm.weiyicloud.model.ChairmanDataBean;

/**
 * 主持人功能中心的监听
 */
public interface ChairmanFuctionCenterListenner {
    void applyRaiseHand(String userId);

    void ignoreRaiseHand(String userId);

    void updaChairmanState(ChairmanDataBean chairmanDataBean);
}
