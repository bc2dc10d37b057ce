/*
 * Flips the selected state of the activity's screen display label on each tap, so two taps restore
 * it.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ToggleStateClickListener implements View.OnClickListener {

    final HdMeetingActivity activity;

    ToggleStateClickListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.screenDisplayTv.setSelected(
                !activity.screenDisplayTv.isSelected());
        activity.screenDisplayTv.isSelected();
    }
}
