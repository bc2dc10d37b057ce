/*
 * Relays chairman raise-hand events from the SDK to the meeting activity's raise-hand views.
 * Approving or ignoring a hand updates the shared MeetingUserList singleton and then reloads the
 * count text from MeetingDialogs, all wrapped in runOnUiThread so the view work runs on the UI
 * thread. A chairman state update shows or hides the raise-hand group by the auto-raise-hand flag.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.model.ChairmanDataBean;
import info.emm.weiyicloud.sdk.interfaces.ChairmanFuctionCenterListenner;

class ChairmanFunctionCenterAdapter implements ChairmanFuctionCenterListenner {
    final HdMeetingActivity meeting;

    ChairmanFunctionCenterAdapter(HdMeetingActivity meeting) {
        this.meeting = meeting;
    }

    @Override
    public void applyRaiseHand(String userId) {
        meeting.runOnUiThread(() -> {
            // The user leaves the pending list in the dialog before joining the raised list, and
            // only then is the count text read.
            MeetingDialogs.getInstance().removeRaiseHandUser(userId);
            MeetingUserList.getInstance().addRaisedHand(userId);
            meeting.raiseHandNumTv.setText(MeetingDialogs.getInstance().getRaiseHandCountText());
        });
    }

    @Override
    public void ignoreRaiseHand(String userId) {
        meeting.runOnUiThread(() -> {
            MeetingUserList.getInstance().removeRaisedHand(userId);
            meeting.raiseHandNumTv.setText(MeetingDialogs.getInstance().getRaiseHandCountText());
        });
    }

    @Override
    public void updaChairmanState(ChairmanDataBean chairmanDataBean) {
        boolean raiseHand = chairmanDataBean.isAutoRaiseHand();
        // The local hand button is deselected whatever the flag says.
        meeting.raiseHandView.setSelected(false);
        meeting.raiseHandGroup.setVisibility(raiseHand ? View.VISIBLE : View.GONE);
    }
}
