/*
 * Opens the file dialog for the activity through MeetingDialogs, passing true and 117 through as
 * they are.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ShowMenuClickListener implements View.OnClickListener {

    final HdMeetingActivity activity;

    ShowMenuClickListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MeetingDialogs.getInstance().showFileDialog(
                activity, true, 117);
    }
}
