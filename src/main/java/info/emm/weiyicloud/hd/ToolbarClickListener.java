/*
 * Click handler that opens the layout popup in MeetingDialogs, passing the clicked view to
 * showLayoutPopup.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ToolbarClickListener implements View.OnClickListener {
    final HdMeetingActivity activity;

    ToolbarClickListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MeetingDialogs.getInstance().showLayoutPopup(view);
    }
}
