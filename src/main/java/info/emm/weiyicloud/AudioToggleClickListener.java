/*
 * Handles a tap on a participant's audio action. It asks WySdk to open that user's audio when
 * their remote audio stream is null or disabled, and to close it otherwise, then calls dismiss on
 * the owning UserItemBinder.
 */
package info.emm.weiyicloud;

import android.view.View;

class AudioToggleClickListener implements View.OnClickListener {
    final UserItemBinder item;

    AudioToggleClickListener(UserItemBinder userItemBinder) {
        this.item = userItemBinder;
    }

    @Override
    public void onClick(View view) {
        WySdk instance;
        String str;
        // Defaults to true (open); only the enabled-stream branch flips it to false, so a missing
        // stream counts as muted.
        boolean z = true;
        if (this.item.user.getRemoteAudioStream() == null || !this.item.user.getRemoteAudioStream().isEnabled()) {
            instance = WySdk.getInstance();
            str = this.item.user.getUserId();
        } else {
            instance = WySdk.getInstance();
            str = this.item.user.getUserId();
            z = false;
        }
        instance.sendAudioOpen(z, str);
        this.item.dismiss();
    }
}
