/*
 * A click handler that flips the selected state of MeetingDialogs' audio button, so each tap
 * inverts it.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ToggleSelectedClickListener implements View.OnClickListener {
    final MeetingDialogs owner;

    ToggleSelectedClickListener(MeetingDialogs owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.audioButton.setSelected(!this.owner.audioButton.isSelected());
    }
}
