/*
 * Handles the chairman entry point on click. A user whom WySdk already reports as chairman gets
 * the chairman dialog straight away. Anyone else is asked for the chairman password in an edit
 * dialog, and the input goes to a ChairmanPwdCallback built with this listener.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;

class ChairmanPwdClickListener implements View.OnClickListener {
    final HdMeetingActivity activity;

    ChairmanPwdClickListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The check runs on every click, so a user who has just gained chairman status skips the
        // prompt next time.
        if (WySdk.getInstance().isChainMan()) {
            MeetingDialogs.getInstance().showChairmanDialogIfReady();
        } else {
            MeetingDialogs.getInstance().showEditDialog(activity, true, "",
                    activity.getString(R.string.please_enter_the_chairman_password),
                    activity.getString(R.string.pls_enter_password),
                    new ChairmanPwdCallback(this));
        }
    }
}
