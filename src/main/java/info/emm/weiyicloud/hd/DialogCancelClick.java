/*
 * Cancel button handler for the dialog: sets the HdFileManager singleton's mode to 0, then
 * dismisses the MeetingDialogs popup.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class DialogCancelClick implements View.OnClickListener {
    final MeetingDialogs manager;

    DialogCancelClick(MeetingDialogs manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        HdFileManager.getInstance().setMode(0);
        manager.popupWindow.dismiss();
    }
}
