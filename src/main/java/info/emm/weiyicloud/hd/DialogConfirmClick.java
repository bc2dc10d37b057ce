/*
 * Confirm button handler for the dialog: sets the HdFileManager singleton's mode to 1, then
 * dismisses the MeetingDialogs popup.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class DialogConfirmClick implements View.OnClickListener {
    final MeetingDialogs manager;

    DialogConfirmClick(MeetingDialogs manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        HdFileManager.getInstance().setMode(1);
        manager.popupWindow.dismiss();
    }
}
