/*
 * Stores a meeting-info response on the shared WySdk and picks the base URL for its FileApi
 * document service before reporting back. The response's doc server is used when present,
 * otherwise MeetingManager's app id; either way "/ClientAPI/" is appended. A response without a
 * meeting or room id is reported as a failure even though the request itself succeeded.
 */
package info.emm.weiyicloud;

import android.content.Context;
import android.text.TextUtils;

import app.net.api.BaseSubscriber;
import app.net.api.RetrofitClient;

import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.model.WyMeetingResponse;
import info.emm.weiyicloud.network.FileApi;


class MeetingInfoCallback extends BaseSubscriber<WyMeetingResponse> {
    final WySdk sdk;
    final WyCallback callback;

    MeetingInfoCallback(WySdk wySdk, Context context, WyCallback callback) {
        super(context);
        this.sdk = wySdk;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(WyMeetingResponse response) {
        // meetingBean is assigned before validation, so a response with no meeting replaces any
        // earlier value with null.
        sdk.meetingBean = response.getMeeting();
        if (!TextUtils.isEmpty(response.getDocServer())) {
            // A doc server value X becomes the base URL X/ClientAPI/. The docService is rebuilt on
            // every successful response, even one that then fails the room id check.
            sdk.docService = RetrofitClient.getInstance().createService(FileApi.class, response.getDocServer() + "/ClientAPI/", false);
        } else {
            sdk.docService = RetrofitClient.getInstance().createService(FileApi.class, MeetingManager.getInstance().getAppId() + "/ClientAPI/", false);
        }
        if (sdk.meetingBean == null || sdk.meetingBean.getRoomid() == null) {
            d.a.w rtcError = new d.a.w("会议号不存在");
            if (callback != null) {
                callback.onFailed(rtcError);
            }
        } else {
            callback.onSuccess(response);
        }
    }

    @Override
    protected void onFailure(String message) {
        // Failures use a fixed prefix with the raw message in parentheses. Unlike the join
        // callbacks, no code mapping is done.
        String error = "加入会议失败";
        error += "(" + message + ")";
        d.a.w rtcError = new d.a.w(error);
        if (callback != null) {
            callback.onFailed(rtcError);
        }
    }
}
