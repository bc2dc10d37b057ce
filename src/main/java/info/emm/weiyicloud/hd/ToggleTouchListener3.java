/*
 * While the function area is expanded (functionExpandIv selected), each touch calls
 * delayHideFunction again; a collapsed area is left alone.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.widget.TouchLayout;

class ToggleTouchListener3 implements TouchLayout.TouchListener {
    final HdMeetingActivity activity;

    ToggleTouchListener3(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouch() {
        if (activity.functionExpandIv.isSelected()) {
            activity.delayHideFunction();
        }
    }
}
