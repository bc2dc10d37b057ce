/*
 * Click handler that opens the meeting info dialog for the activity's meetingBean.
 * MeetingInfoCallback sets that bean once the meeting is loaded.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class RecordClickListener implements View.OnClickListener {
    final HdMeetingActivity activity;

    RecordClickListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MeetingDialogs.getInstance().showMeetingInfoDialog(activity, activity.meetingBean);
    }
}
