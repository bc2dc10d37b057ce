/*
 * Handles the password prompt shown before joining a meeting. Cancel dismisses the dialog and
 * finishes the host, abandoning the join. Confirm compares the trimmed input with the meeting's
 * configured user password. Only on an exact match does it dismiss the dialog and call
 * setupMeeting with the saved response.
 */
package info.emm.weiyicloud;

import android.view.View;
import android.widget.EditText;

import app.ui.dialog.BaseDialog2;
import app.util.ToastUtils;

import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.WyMeetingResponse;
import info.emm.weiyicloud.util.UiUtils;

class PasswordConfirmListener implements UiUtils.PromptActionListener {
    final MeetingJoinCallback prompt;
    final BaseDialog2 dialog;
    final WyMeetingResponse response;

    PasswordConfirmListener(MeetingJoinCallback meetingJoinCallback, BaseDialog2 baseDialog2, WyMeetingResponse wyMeetingResponse) {
        this.prompt = meetingJoinCallback;
        this.dialog = baseDialog2;
        this.response = wyMeetingResponse;
    }

    @Override
    public void onCancel(View view, EditText value) {
        dialog.dismiss();
        prompt.host.finish();
    }

    @Override
    public void onConfirm(View view, EditText value) {
        // Trimming means leading or trailing spaces typed by the user are not compared.
        String pwd = value.getText().toString().trim();
        if (prompt.host.meetingBean.getConfuserpwd().equals(pwd)) {
            dialog.dismiss();
            prompt.host.setupMeeting(response);
        } else {
            // On a mismatch the dialog stays open so the user can retry, and the field is passed
            // along so the keyboard is hidden with the toast.
            ToastUtils.showToastHideKeyboard(prompt.host.getString(R.string.pwd_error), value);
        }
    }
}
