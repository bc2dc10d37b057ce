/*
 * Click handler for a menu entry: it shows the activity's replyDialog if one exists, then always
 * dismisses morePopup, so the menu closes whether or not a dialog appeared.
 */
package info.emm.weiyicloud;

import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final MeetingActivity activity;

    CloseDialogListener(MeetingActivity meetingActivity) {
        this.activity = meetingActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.replyDialog != null) {
            activity.replyDialog.show();
        }
        activity.morePopup.dismiss();
    }
}
