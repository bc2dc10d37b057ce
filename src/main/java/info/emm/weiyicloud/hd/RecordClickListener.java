package info.emm.weiyicloud.hd;

import android.view.View;

class RecordClickListener implements View.OnClickListener {
    final HdMeetingActivity activity;

    RecordClickListener(HdMeetingActivity activity0) {
        activity = activity0;
    }

    @Override
    public void onClick(View view) {
        MeetingDialogs.getInstance().showMeetingInfoDialog(activity, activity.meetingBean);
    }
}
