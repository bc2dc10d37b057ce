package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.widget.TouchLayout;

class ToggleTouchListener implements TouchLayout.OnTouchUpListener {
    final HdMeetingActivity activity;

    ToggleTouchListener(HdMeetingActivity activity0) {
        activity = activity0;
    }

    @Override
    public void onTouchUp() {
        if (activity.userTv.isSelected()) {
            activity.delayHideMembers();
        }
    }
}
