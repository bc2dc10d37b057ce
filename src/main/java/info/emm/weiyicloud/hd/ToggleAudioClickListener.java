/*
 * A per-user dialog button that asks MeetingUserList to toggle audio for the dialog's user id,
 * then dismisses the dialog.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ToggleAudioClickListener implements View.OnClickListener {
    final UserItemAdapter owner;

    ToggleAudioClickListener(UserItemAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.owner.toggleUserAudio(this.owner.user.getUserId());
        this.owner.owner.dialog.dismiss();
    }
}
