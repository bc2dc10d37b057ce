/*
 * Handles the raise-hand button. A chairman gets the hands dialog. A participant whose button is
 * not yet selected asks the SDK to raise a hand, and the result callback sets the selection.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.WySdk;

class RaiseHandClickListener implements View.OnClickListener {
    final HdMeetingActivity meeting;

    RaiseHandClickListener(HdMeetingActivity meeting) {
        this.meeting = meeting;
    }

    @Override
    public void onClick(View view) {
        if (WySdk.getInstance().isChainMan()) {
            MeetingDialogs.getInstance().showHandsDialog();
        } else if (!meeting.raiseHandView.isSelected()) {
            WySdk.getInstance().raiseHand(new RaiseHandResultCallback(this));
        }
    }
}
