/*
 * Flips the manual sync button in MeetingDialogs and keeps it exclusive with global sync.
 * Selecting manual clears global, while deselecting manual leaves global as it was.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ToggleSelectedClickListener4 implements View.OnClickListener {
    final MeetingDialogs owner;

    ToggleSelectedClickListener4(MeetingDialogs owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.manualSyncButton.setSelected(!this.owner.manualSyncButton.isSelected());
        // The check runs after the flip, so it only fires when manual has just become selected.
        if (this.owner.globalSyncButton.isSelected() && this.owner.manualSyncButton.isSelected()) {
            this.owner.globalSyncButton.setSelected(false);
        }

    }
}
