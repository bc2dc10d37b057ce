/*
 * Receives the join-meeting response and fills in the activity's meeting state: the meeting
 * record, a FileApi service, the device name and the role. It then either asks for the meeting
 * password through a PasswordConfirmListener or goes straight to setupMeeting. A response without
 * a meeting or room id, or a failed request, shows a toast and closes the activity.
 */
package info.emm.weiyicloud;

import android.content.Context;
import android.text.TextUtils;

import app.ui.dialog.BaseDialog2;
import app.net.api.BaseSubscriber;
import app.net.api.RetrofitClient;
import app.util.ToastUtils;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.WyMeetingResponse;
import info.emm.weiyicloud.network.FileApi;
import info.emm.weiyicloud.util.UiUtils;

/**
 * 加入会议结果回调
 */
class MeetingJoinCallback extends BaseSubscriber<WyMeetingResponse> {
    final MeetingActivity host;
    final boolean skipPasswordPrompt;

    MeetingJoinCallback(MeetingActivity host, Context context, boolean skipPasswordPrompt) {
        super(context);
        this.host = host;
        this.skipPasswordPrompt = skipPasswordPrompt;
    }

    @Override
    protected void onSuccess(WyMeetingResponse bean) {
        host.meetingBean = bean.getMeeting();
        // The document server, when the response names one, is the base URL; otherwise the SDK's
        // API URL is used, with /ClientAPI/ appended in both cases.
        if (!TextUtils.isEmpty(bean.getDocServer())) {
            host.meetingService =
                    RetrofitClient.getInstance().createService(FileApi.class, bean.getDocServer() + "/ClientAPI/", false);
        } else {
            host.meetingService =
                    RetrofitClient.getInstance().createService(FileApi.class, WySdk.getInstance().getApiUrl() + "/ClientAPI/", false);
        }
        if (host.meetingBean != null &&
                null != host.meetingBean.getRoomid()) {

            host.deviceName = host.meetingBean.getRoomid();

            // A role set earlier is kept. Otherwise chairman needs setHasChirman() to return true
            // and the meeting's user id to match ours; the id check runs only when setHasChirman()
            // is true.
            if (host.role == null) {
                host.role = (WySdk.getInstance().setHasChirman() &&
                        host.meetingBean.getUserid().equals(host.userId)) ? "chairman" : "presenter";
            }

            if (!TextUtils.isEmpty(host.meetingBean.getConfuserpwd()) && !skipPasswordPrompt) {
                BaseDialog2 dialog = UiUtils.showPrompt(host, true, "", host.getString(R.string.pls_enter_password), host.getString(R.string.meeting_pwd));
                // Back presses and outside taps cannot close the prompt; the listener gets this
                // callback and the full response to go on with the join.
                dialog.setCancelable(false);
                UiUtils.setListener(new PasswordConfirmListener(this, dialog, bean));
            } else {
                host.setupMeeting(bean);
            }
        } else {
            ToastUtils.showToast(host.getString(R.string.meeting_not_found));
            host.finish();
        }
    }

    @Override
    protected void onFailure(String msg) {
        ToastUtils.showToast(host.getString(R.string.join_failed_retry, msg));
        host.finish();
    }
}
