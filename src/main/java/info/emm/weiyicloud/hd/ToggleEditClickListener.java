/*
 * A per-user dialog button that asks MeetingUserList to toggle the speaker role for the dialog's
 * user id, then closes the dialog.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ToggleEditClickListener implements View.OnClickListener {
    final UserItemAdapter owner;

    ToggleEditClickListener(UserItemAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.owner.toggleSpeaker(this.owner.user.getUserId());
        this.owner.owner.dialog.dismiss();
    }
}
