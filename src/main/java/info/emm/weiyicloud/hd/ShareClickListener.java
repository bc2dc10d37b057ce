/*
 * Click handler that opens the settings dialog for the activity through the shared MeetingDialogs
 * instance.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final HdMeetingActivity activity;

    ShareClickListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MeetingDialogs.getInstance().showSettingDialog(activity);
    }
}
