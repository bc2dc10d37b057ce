/*
 * Runs when the more popup closes and clears the selected state of each more button that can be
 * shown: both fragments' buttons and, when a helper exists, its button too.
 */
package info.emm.weiyicloud;

import android.widget.PopupWindow;

class DismissResetListener implements PopupWindow.OnDismissListener {
    final MeetingActivity host;

    DismissResetListener(MeetingActivity host) {
        this.host = host;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
        this.host.meetingFragment.moreView.setSelected(false);
        this.host.messageFragment.moreView.setSelected(false);
        if (this.host.helper != null) {
            this.host.helper.moreButton.setSelected(false);
        }
    }
}
