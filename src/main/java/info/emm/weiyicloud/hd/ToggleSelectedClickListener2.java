/*
 * A click handler that flips the selected state of MeetingDialogs' speaker button, so each tap
 * inverts it.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ToggleSelectedClickListener2 implements View.OnClickListener {
    final MeetingDialogs owner;

    ToggleSelectedClickListener2(MeetingDialogs owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.speakerButton.setSelected(!this.owner.speakerButton.isSelected());
    }
}
