/*
 * Handles both buttons of the join-failure prompt the same way: it dismisses the dialog and
 * finishes the meeting activity.
 */
package info.emm.weiyicloud;

import android.view.View;
import android.widget.EditText;

import info.emm.weiyicloud.util.UiUtils;
import app.ui.dialog.BaseDialog2;

class DialogCloseListener implements UiUtils.PromptActionListener {

    final JoinFailedRunnable owner;
    final BaseDialog2 dialog;

    DialogCloseListener(JoinFailedRunnable owner, BaseDialog2 dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(View v, EditText input) {
        dialog.dismiss();
        // owner.owner.owner walks from JoinFailedRunnable to JoinRoomCallback to
        // WhiteBoardLoadListener, whose activity field is the meeting screen.
        owner.owner.owner.activity.finish();
    }

    @Override
    public void onConfirm(View v, EditText input) {
        dialog.dismiss();
        owner.owner.owner.activity.finish();
    }

}
