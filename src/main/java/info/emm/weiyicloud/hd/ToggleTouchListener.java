package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.widget.TouchLayout;

class ToggleTouchListener implements TouchLayout.TouchListener {
    final HdMeetingActivity activity;

    ToggleTouchListener(HdMeetingActivity activity0) {
        activity = activity0;
    }

    @Override
    public void onTouch() {
        if (activity.userTv.isSelected()) {
            activity.delayHideMembers();
        }
    }
}
