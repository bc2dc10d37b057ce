/*
 * Applies raise-hand sync events to the meeting activity. A sync with raise off deselects the
 * local button, the group's visibility follows the flag, and the count text is cleared. A cancel
 * only deselects the button.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class RaiseHandCallbackAdapter implements MeetingUserList.RaiseHandCallback {
    final HdMeetingActivity meeting;

    RaiseHandCallbackAdapter(HdMeetingActivity meeting) {
        this.meeting = meeting;
    }

    @Override
    public void synRaiseHand(boolean raise) {
        if (!raise) {
            meeting.raiseHandView.setSelected(false);
        }
        meeting.raiseHandGroup.setVisibility(raise ? View.VISIBLE : View.GONE);
        meeting.raiseHandNumTv.setText("");
    }

    @Override
    public void cancelRaiseHand() {
        meeting.raiseHandView.setSelected(false);
    }
}
