/*
 * Checks the password typed into the meeting password dialog against the meeting bean's
 * confuserpwd. A match dismisses the dialog and starts the meeting with the response
 * MeetingInfoCallback captured. A mismatch shows an error toast and leaves the dialog open for
 * another try, and failure finishes the activity.
 */
package info.emm.weiyicloud.hd;

import android.app.Dialog;
import android.widget.EditText;

import info.emm.weiyicloud.listerner.WyCallback2;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.WyMeetingResponse;

import app.util.ToastUtils;

class MeetingPwdCallback implements WyCallback2<Dialog, EditText> {
    final MeetingInfoCallback meetingInfoCallback;
    final WyMeetingResponse response;

    MeetingPwdCallback(MeetingInfoCallback meetingInfoCallback, WyMeetingResponse response) {
        this.meetingInfoCallback = meetingInfoCallback;
        this.response = response;
    }

    @Override
    public void onSuccess(Dialog dialog, EditText editText) {
        // The input is trimmed, so typing "1234 " matches a stored "1234". A stored value with its
        // own leading or trailing spaces can never match.
        String pwd = editText.getText().toString().trim();
        if (meetingInfoCallback.activity.meetingBean.getConfuserpwd().equals(pwd)) {
            dialog.dismiss();
            meetingInfoCallback.activity.initMeeting(response);
        } else {
            // Nothing else changes on a mismatch; the toast also hides the keyboard for the given
            // field.
            ToastUtils.showToastHideKeyboard(meetingInfoCallback.activity.getString(R.string.pwd_error), editText);
        }
    }

    @Override
    public void onFailed(d.a.w e) {
        meetingInfoCallback.activity.finish();
    }
}
