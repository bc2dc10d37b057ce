/*
 * Toggles the local user's speaker state through the SDK: cancels it when already speaker, applies
 * for it otherwise. The message fragment then refreshes its modify controls and the more popup
 * closes.
 */
package info.emm.weiyicloud;

import android.view.View;

class SpeakerToggleClickListener2 implements View.OnClickListener {
    final MeetingActivity owner;

    SpeakerToggleClickListener2(MeetingActivity owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (WySdk.getInstance().isSpeaker()) {
            WySdk.getInstance().cancleSpeaker();
        } else {
            WySdk.getInstance().applySpeaker();
        }
        this.owner.messageFragment.updateModifyVisibility();
        this.owner.morePopup.dismiss();
    }
}
