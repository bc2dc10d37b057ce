package info.emm.weiyicloud;

import android.view.View;

class ParticipantRefreshListener implements View.OnClickListener {
    final MeetingActivity activity;

    ParticipantRefreshListener(MeetingActivity meetingActivity) {
        this.activity = meetingActivity;
    }

    @Override
    public void onClick(View v) {
        activity.messageFragment.adapter.notifyDataSetChanged();
        activity.messageFragment.dialog.show();
        activity.morePopup.dismiss();
    }
}
