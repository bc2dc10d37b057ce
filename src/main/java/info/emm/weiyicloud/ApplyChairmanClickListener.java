/*
 * Handles the more-menu action for becoming chairman: a user who is not chairman yet gets a
 * password prompt whose input is checked by ChairmanPasswordCallback, and the more popup is closed
 * in every case, even when no prompt appears.
 */
package info.emm.weiyicloud;

import android.view.View;

import app.ui.dialog.BaseDialog2;
import info.emm.weiyicloud.util.UiUtils;
import info.emm.weiyicloud.meeting.R;

class ApplyChairmanClickListener implements View.OnClickListener {
    final MeetingActivity owner;

    ApplyChairmanClickListener(MeetingActivity owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (!WySdk.getInstance().isChainMan()) {
            BaseDialog2 dialog = UiUtils.showPrompt(this.owner, true, "", this.owner.getString(R.string.please_enter_the_chairman_password), this.owner.getString(R.string.pls_enter_password));
            UiUtils.setListener(new ChairmanPasswordCallback(this, dialog));
        }
        this.owner.morePopup.dismiss();
    }
}
