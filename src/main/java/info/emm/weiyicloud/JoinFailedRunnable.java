/*
 * Runs on the UI thread when joining the room fails. It hides the loading dialog, chooses a
 * message and shows a prompt whose buttons both close the meeting screen.
 */
package info.emm.weiyicloud;

import info.emm.commonlib.widget.LoadingDialogHelper;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.util.UiUtils;
import app.ui.dialog.BaseDialog2;

class JoinFailedRunnable implements Runnable {

    final JoinRoomCallback owner;
    final d.a.w error;

    JoinFailedRunnable(JoinRoomCallback owner, d.a.w error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        LoadingDialogHelper.dismissLoading();
        String msg;
        // Two known error codes map to localized strings, and any other message is shown as
        // received. A null message throws here.
        if (error.message.equals("overlimit")) {
            msg = owner.owner.activity.getString(R.string.overlimit);
        } else if (error.message.equals("overDeadLine")) {
            msg = owner.owner.activity.getString(R.string.overdeadLine);
        } else {
            msg = error.message;
        }
        BaseDialog2 dialog2 = UiUtils.showPrompt(owner.owner.activity, false, msg, "进入失败", "");
        // Not cancelable, so the back key cannot dismiss the prompt; the only way out is a button,
        // and DialogCloseListener finishes the activity for either one.
        dialog2.setCancelable(false);
        UiUtils.setListener(new DialogCloseListener(this, dialog2));
    }

}
