/*
 * Click handler that flips local audio publishing: each tap asks the activity to publish audio
 * exactly when the SDK reports none.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.WySdk;

class AudioToggleClickListener implements View.OnClickListener {
    final HdMeetingActivity activity;

    AudioToggleClickListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setAudioPublish(!WySdk.getInstance().hasmAudio());

    }
}
