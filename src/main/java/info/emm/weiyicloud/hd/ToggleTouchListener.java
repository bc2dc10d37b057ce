/*
 * While the member panel is shown (userTv selected), each touch calls delayHideMembers again, as
 * opening the panel does. A hidden panel is left alone.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.widget.TouchLayout;

class ToggleTouchListener implements TouchLayout.TouchListener {
    final HdMeetingActivity activity;

    ToggleTouchListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouch() {
        if (activity.userTv.isSelected()) {
            activity.delayHideMembers();
        }
    }
}
