/*
 * Lets a user who is not chairman toggle speaker status. A current speaker cancels and anyone else
 * applies.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.WySdk;

class SpeakerClickListener implements View.OnClickListener {
    final HdMeetingActivity activity;

    SpeakerClickListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (WySdk.getInstance().isChainMan()) {
            // Chairmen are excluded here, so they never apply for or cancel speaker status.
            return;
        }
        if (WySdk.getInstance().isSpeaker()) {
            WySdk.getInstance().cancleSpeaker();
        } else {
            WySdk.getInstance().applySpeaker();
        }
        // Runs after either request, so the file manager's data reflects the change.
        HdFileManager.getInstance().refreshData();
    }
}
