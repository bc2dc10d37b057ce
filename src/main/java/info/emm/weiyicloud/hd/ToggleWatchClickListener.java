/*
 * Flips the global sync button in MeetingDialogs and keeps it exclusive with manual sync.
 * Selecting global clears manual, while deselecting global leaves manual unchanged.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ToggleWatchClickListener implements View.OnClickListener {
    final MeetingDialogs owner;

    ToggleWatchClickListener(MeetingDialogs owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.globalSyncButton.setSelected(!this.owner.globalSyncButton.isSelected());
        // Because this check follows the flip, manual is cleared only when global has just turned
        // on.
        if (this.owner.globalSyncButton.isSelected() && this.owner.manualSyncButton.isSelected()) {
            this.owner.manualSyncButton.setSelected(false);
        }

    }
}
