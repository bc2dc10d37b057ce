/*
 * More-menu action that opens the host's commonDialog only when the SDK reports that the user may
 * modify; otherwise it shows a toast asking to apply to speak first and leaves the more popup
 * open.
 */
package info.emm.weiyicloud;

import android.view.View;

import app.util.ToastUtils;
import info.emm.weiyicloud.meeting.R;

class SpeakRequestClickListener implements View.OnClickListener {
    final MeetingActivity owner;

    SpeakRequestClickListener(MeetingActivity owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (!WySdk.getInstance().canModify()) {
            ToastUtils.showToast(this.owner.getString(R.string.pls_apply_speak_before));
            return;
        }
        this.owner.commonDialog.show();
        this.owner.morePopup.dismiss();
    }
}
