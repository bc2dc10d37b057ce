/*
 * A click handler that flips the selected state of MeetingDialogs' record button, so each tap
 * inverts it.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ToggleSelectedClickListener5 implements View.OnClickListener {
    final MeetingDialogs owner;

    ToggleSelectedClickListener5(MeetingDialogs owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.recordButton.setSelected(!this.owner.recordButton.isSelected());
    }
}
