/*
 * Toggles the audio-mode icon's selected state on each tap and routes audio through AudioRouter
 * accordingly.
 */
package info.emm.weiyicloud;

import android.view.View;

import info.emm.weiyicloud.audio.AudioRouter;

class AudioModeClickListener implements View.OnClickListener {

    final VideoFragment fragment;

    AudioModeClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The icon is flipped first, so the check below reads the new state: selected disables
        // Bluetooth, and unselected enables it.
        fragment.audioModeIcon.setSelected(!fragment.audioModeIcon.isSelected());
        if (fragment.audioModeIcon.isSelected()) {
            AudioRouter.getInstance().disableBluetooth();
        } else {
            AudioRouter.getInstance().enableBluetooth();
        }
    }

}
