/*
 * Checks the password typed into a dialog against the meeting's chairman password. On a match it
 * asks the SDK to make this user chairman and closes the dialog. Otherwise it shows an error toast
 * and leaves the dialog open for another try.
 */
package info.emm.weiyicloud.hd;

import android.app.Dialog;
import android.widget.EditText;

import app.util.ToastUtils;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.listerner.WyCallback2;
import info.emm.weiyicloud.meeting.R;

/**
 * 主持人密码：正确则申请成为主持人
 */
class ChairmanPwdCallback implements WyCallback2<Dialog, EditText> {
    final ChairmanPwdClickListener owner;

    ChairmanPwdCallback(ChairmanPwdClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Dialog dialog, EditText editText) {
        // The typed text is trimmed, so spaces around it don't cause a mismatch. equals is called
        // on the typed string, so a null stored password always fails the comparison.
        if (editText.getText().toString().trim().equals(owner.activity.meetingBean.getChairmanpwd())) {
            WySdk.getInstance().applyChainman();
            dialog.dismiss();
        } else {
            ToastUtils.showToastHideKeyboard(owner.activity.getString(R.string.pwd_error), editText);
        }
    }

    @Override
    public void onFailed(d.a.w error) {
    }
}
