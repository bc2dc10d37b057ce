/*
 * Toggles a user's speaker role. It asks WySdk to grant the role if the user is not a speaker and
 * to revoke it if they are, then calls dismiss.
 */
package info.emm.weiyicloud;

import android.view.View;

class SpeakerToggleClickListener implements View.OnClickListener {
    final UserItemBinder item;

    SpeakerToggleClickListener(UserItemBinder userItemBinder) {
        this.item = userItemBinder;
    }

    @Override
    public void onClick(View view) {
        WySdk.getInstance().sendToSpeaker(!this.item.user.isSpeaker(), this.item.user.getUserId());
        this.item.dismiss();
    }
}
