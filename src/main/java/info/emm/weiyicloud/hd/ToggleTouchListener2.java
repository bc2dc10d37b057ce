/*
 * While the message panel is shown (messageTv selected), each touch calls delayHideMessage again,
 * as opening the panel does. A hidden panel is left alone.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.widget.TouchLayout;

class ToggleTouchListener2 implements TouchLayout.TouchListener {
    final HdMeetingActivity activity;

    ToggleTouchListener2(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouch() {
        if (activity.messageTv.isSelected()) {
            activity.delayHideMessage();
        }
    }
}
