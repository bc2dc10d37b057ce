/*
 * A click handler that flips the selected state of MeetingDialogs' hand button, so each tap
 * inverts it.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ToggleSelectedClickListener3 implements View.OnClickListener {
    final MeetingDialogs owner;

    ToggleSelectedClickListener3(MeetingDialogs owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.handButton.setSelected(!this.owner.handButton.isSelected());
    }
}
