/*
 * Handles the join request issued from MeetingActivity. On success the response body is ignored,
 * and the activity reloads meeting info for the same meetingId, passing true. On failure it shows
 * a toast and closes the activity.
 */
package info.emm.weiyicloud;

import android.content.Context;

import app.net.api.BaseSubscriber;
import app.util.ToastUtils;

import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.WyMeetingResponse;

class JoinActivityCallback extends BaseSubscriber<WyMeetingResponse> {
    final MeetingActivity activity;
    final String meetingId;

    JoinActivityCallback(MeetingActivity meetingActivity, Context context, String meetingId) {
        super(context);
        this.activity = meetingActivity;
        this.meetingId = meetingId;
    }

    @Override
    protected void onSuccess(WyMeetingResponse roomBean) {
        activity.loadMeetingInfo(meetingId, true);
    }

    @Override
    protected void onFailure(String message) {
        // The message is matched as a code: "1001" appends the meeting_not_found text and "1002"
        // the pwd_error text. Anything else is appended raw, so "timeout" gives the join_failed
        // text followed by (timeout).
        String error = activity.getString(R.string.join_failed);
        if ("1001".equals(message)) {
            error += "(" + activity.getString(R.string.meeting_not_found) + ")";
        } else if ("1002".equals(message)) {
            error += "(" + activity.getString(R.string.pwd_error) + ")";
        } else {
            error += "(" + message + ")";
        }
        ToastUtils.showToast(error);
        // The activity finishes after every failure, so a failed join never leaves this screen
        // open.
        activity.finish();
    }
}
