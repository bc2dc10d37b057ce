/*
 * Receives the result of the chairman password prompt opened by ApplyChairmanClickListener. Cancel
 * just closes the prompt; confirm compares the input with the meeting's chairman password and, on
 * a match, applies for the chairman role and refreshes the message fragment's modify controls.
 */
package info.emm.weiyicloud;

import android.view.View;
import android.widget.EditText;

import app.ui.dialog.BaseDialog2;
import app.util.ToastUtils;
import info.emm.weiyicloud.util.UiUtils;
import info.emm.weiyicloud.meeting.R;

class ChairmanPasswordCallback implements UiUtils.PromptActionListener {
    final ApplyChairmanClickListener owner;
    final BaseDialog2 dialog;

    ChairmanPasswordCallback(ApplyChairmanClickListener owner, BaseDialog2 dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override // info.emm.weiyicloud.util.UiUtils.PromptActionListener
    public void onCancel(View v, EditText editText) {
        this.dialog.dismiss();
    }

    @Override // info.emm.weiyicloud.util.UiUtils.PromptActionListener
    public void onConfirm(View v, EditText editText) {
        // The input is trimmed but compared case-sensitively, so " abc " matches a stored "abc"
        // while "ABC" does not; on a mismatch the dialog stays open so the user can retry.
        if (editText.getText().toString().trim().equals(this.owner.owner.meetingBean.getChairmanpwd())) {
            WySdk.getInstance().applyChainman();
            this.owner.owner.messageFragment.updateModifyVisibility();
            this.dialog.dismiss();
            return;
        }
        ToastUtils.showToastHideKeyboard(this.owner.owner.getString(R.string.pwd_error), editText);
    }
}
