/*
 * Click handler that hands off to the activity's confirmExit, which owns the exit confirmation
 * flow.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final HdMeetingActivity activity;

    MenuClickListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmExit();
    }
}
