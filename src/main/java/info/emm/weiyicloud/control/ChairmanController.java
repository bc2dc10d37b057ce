/*
 * Holds chairman-control state in a lazily created singleton and sends it out through
 * RoomController. applyChairmanData builds the ChairmanControlBody that sendLayoutWithUsers and
 * sendFeedback need, and sendFeedback stores the CCFeedbackBody that sendCurrentLayout reuses.
 * Until those earlier calls have run, the later methods return without sending. Raised hands are
 * kept in a de-duplicated list under handsLock. Outgoing bodies are serialized with Gson and
 * re-parsed into org.json objects.
 */
package info.emm.weiyicloud.control;

import com.google.gson.Gson;

import info.emm.weiyicloud.model.CCFeedbackBody;
import info.emm.weiyicloud.model.ChairmanControlBody;
import info.emm.weiyicloud.model.ChairmanDataBean;
import info.emm.weiyicloud.model.ControlChairmanBody;
import info.emm.weiyicloud.model.UserVideosBean;
import info.emm.weiyicloud.sdk.interfaces.ChairmanFuctionCenterListenner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主席功能的数据
 */

class ChairmanController {
    private static ChairmanController instance = null;

    /**
     * Set only by applyChairmanData; while null, both sync checks return false and the layout and
     * feedback senders return early.
     */
    private ChairmanControlBody chairmanBody;
    /**
     * Last feedback built by sendFeedback; sendCurrentLayout changes only its layout before
     * resending it.
     */
    private CCFeedbackBody feedbackBody;
    //主席的回调
    private ChairmanFuctionCenterListenner listener;
    //待处理的举手列表
    private List<String> raisedHands = new ArrayList<>();

    /**
     * Guards raisedHands; listener calls from the hand methods run while it is held.
     */
    private Object handsLock = new Object();

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    static synchronized ChairmanController getInstance() {
        if (instance == null) {
            instance = new ChairmanController();
        }
        return instance;
    }

    public boolean isGlobalSynchronize() {
        return chairmanBody != null && chairmanBody.getGlobalSynchronize() == 1;
    }

    public boolean isManualSynchronize() {
        return chairmanBody != null && chairmanBody.getManualSynchronize() == 1;
    }

    void sendCurrentLayout(int layout) {
        if (feedbackBody == null) {
            return;
        }

        ControlChairmanBody ctrBody = new ControlChairmanBody();
        ctrBody.setControlName("getStatus");
        // Layout code 0 maps to "mainSub", and any other value, for example 1 or -1, maps to
        // "bisection".
        feedbackBody.setCurrentLayout(layout == 0 ? "mainSub" : "bisection");
        ctrBody.setData(feedbackBody);
        // The Gson string is re-parsed by org.json because sendFeedback takes a JSONObject; on a
        // parse failure the stack trace is printed and nothing is sent.
        String s = new Gson().toJson(ctrBody);
        try {
            JSONObject object = new JSONObject(s);
            RoomController.getInstance().sendFeedback(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void sendLayoutWithUsers(int layout, List<UserVideosBean> videosBeans) {
        if (chairmanBody == null) {
            return;
        }
        // Mutates the stored body, so these user videos and this layout persist until
        // applyChairmanData replaces the body.
        chairmanBody.setUserVideos(videosBeans);
        chairmanBody.setLayout(layout == 0 ? "mainSub" : "bisection");

        RoomController.getInstance().changeChairmanControlStatus(chairmanBody.toJson());
    }

    void applyChairmanData(ChairmanDataBean dataBean) {
        ChairmanControlBody body = new ChairmanControlBody();
        body.setAutoAudio(dataBean.getAutoAudio());
        body.setAutoSpeaker(dataBean.getAutoSpeaker());
        body.setAutoRaiseHand(dataBean.getAutoRaiseHand());
        body.setGlobalSynchronize(dataBean.getGlobalSynchronize());
        body.setManualSynchronize(dataBean.getManualSynchronize());
        body.setAutoRecord(dataBean.getAutoRecord());
        // The local user becomes chairman and isOpen is fixed at 1; layout and user videos from
        // the previous body are not copied over.
        body.setChairmanUserId(LocalUserManager.getInstance().getUserId());
        body.setIsOpen(1);

        chairmanBody = body;
        if (listener != null) {
            listener.updaChairmanState(dataBean);
        }
    }

    void setListener(ChairmanFuctionCenterListenner listener) {
        this.listener = listener;
    }

    void addRaiseHand(String studentId) {
        synchronized (handsLock) {
            // A repeated id is ignored, so the listener hears about each pending hand once.
            if (raisedHands.contains(studentId)) {
                return;
            }
            raisedHands.add(studentId);

            if (listener != null) {
                listener.applyRaiseHand(studentId);
            }
        }
    }

    void sendUserVideos(List<UserVideosBean> userVideosList) {
        if (userVideosList == null) {
            return;
        }

        // A null list sends nothing, while an empty list sends an empty array; an element that
        // fails to convert is skipped and the rest are still sent.
        JSONArray videoList = new JSONArray();
        Gson gson = new Gson();
        for (UserVideosBean videosBean : userVideosList) {
            try {
                videoList.put(new JSONObject(gson.toJson(videosBean)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RoomController.getInstance().syncUserVideos(videoList);
    }

    void sendFeedback(boolean memberShow, boolean bodyShow) {
        if (chairmanBody == null) {
            return;
        }

        ControlChairmanBody ctrBody = new ControlChairmanBody();
        ctrBody.setControlName("getStatus");
        CCFeedbackBody feedback = new CCFeedbackBody();
        feedback.setMembersShow(memberShow);
        feedback.setMsgShow(bodyShow);
        feedback.setCurrentLayout(chairmanBody.getLayout());
        // Kept so that sendCurrentLayout can resend these show flags with a new layout.
        this.feedbackBody = feedback;

        ctrBody.setData(feedback);
        String s = new Gson().toJson(ctrBody);
        try {
            JSONObject object = new JSONObject(s);
            RoomController.getInstance().sendFeedback(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void removeRaiseHand(String uid) {
        synchronized (handsLock) {
            // The cancel and the ignoreRaiseHand call run even when uid was not in the list.
            raisedHands.remove(uid);
            RoomController.getInstance().cancelRaiseHand(uid);
            if (listener != null) {
                listener.ignoreRaiseHand(uid);
            }
        }
    }
}
