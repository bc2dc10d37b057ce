/*
 * A click handler that only dismisses its MeetingDialogs owner's chairman dialog, with no other
 * side effect.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final MeetingDialogs owner;

    DismissDialogClickListener(MeetingDialogs owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.chairmanDialog.dismiss();
    }
}
