/*
 * Menu click that opens the participant list: it refreshes userAdapter, shows userListPopup
 * centered over roomPager, then dismisses morePopup.
 */
package info.emm.weiyicloud;

import android.view.View;

class ParticipantRefreshListener implements View.OnClickListener {
    final MeetingActivity activity;

    ParticipantRefreshListener(MeetingActivity meetingActivity) {
        this.activity = meetingActivity;
    }

    @Override
    public void onClick(View v) {
        // Notifying first makes the popup show current user data.
        activity.meetingFragment.userAdapter.notifyDataSetChanged();
        activity.meetingFragment.userListPopup.showAtLocation(activity.roomPager, android.view.Gravity.CENTER, 0, 0);
        activity.morePopup.dismiss();
    }
}
