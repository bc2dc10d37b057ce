/*
 * Handles the meeting lookup result and decides whether a password prompt comes before the meeting
 * starts. Success stores the meeting bean on the activity and uses its room id as the activity
 * password. It then fills in a role if none was given, and either prompts via MeetingPwdCallback
 * or calls initMeeting directly. Failure shows the error message and closes the activity.
 */
package info.emm.weiyicloud.hd;

import android.text.TextUtils;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.WyMeetingResponse;

import app.util.ToastUtils;

class MeetingInfoCallback implements WyCallback<WyMeetingResponse> {
    final HdMeetingActivity activity;

    MeetingInfoCallback(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WyMeetingResponse response) {
        activity.meetingBean = response.getMeeting();
        activity.password = activity.meetingBean.getRoomid();
        // A role set beforehand is kept; a role is only derived here when it is null.
        if (activity.role == null) {
            // setHasChirman is always evaluated first. The role is chairman only when it returns
            // true and the meeting's userid equals the local userId: owner "u1" with userId "u1"
            // gives chairman, and any other pairing gives presenter. A null getUserid throws.
            activity.role = WySdk.getInstance().setHasChirman()
                    && activity.meetingBean.getUserid().equals(activity.userId) ?
                    "chairman" : "presenter";
        }
        // An empty or null confuserpwd skips the prompt, and the meeting starts at once.
        if (!TextUtils.isEmpty(activity.meetingBean.getConfuserpwd())) {
            MeetingDialogs.getInstance().showWhiteEditDialog(activity,
                    true, "", activity.getString(R.string.pls_enter_password),
                    activity.getString(R.string.meeting_pwd),
                    new MeetingPwdCallback(this, response));
        } else {
            activity.initMeeting(response);
        }
    }

    @Override
    public void onFailed(d.a.w e) {
        ToastUtils.showToast(e.message);
        activity.finish();
    }
}
