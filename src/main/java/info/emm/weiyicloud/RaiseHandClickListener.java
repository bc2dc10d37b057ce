/*
 * On tap, asks WySdk to raise the hand. The RaiseHandCallback passed along reads this listener's
 * activity and TextView to relabel the button on success.
 */
package info.emm.weiyicloud;

import android.view.View;
import android.widget.TextView;

class RaiseHandClickListener implements View.OnClickListener {
    final MeetingActivity activity;
    final TextView raiseHandView;

    RaiseHandClickListener(MeetingActivity meetingActivity, TextView textView) {
        this.activity = meetingActivity;
        this.raiseHandView = textView;
    }

    @Override
    public void onClick(View view) {
        WySdk.getInstance().raiseHand(new RaiseHandCallback(this));
    }
}
