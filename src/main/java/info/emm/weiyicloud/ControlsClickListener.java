/*
 * Click handler that toggles the local user's video through the fragment and then closes the
 * fragment's dialog.
 */
package info.emm.weiyicloud;

import android.view.View;

/**
 * 摄像头控制点击
 */
class ControlsClickListener implements View.OnClickListener {
    final VideoFragment owner;

    ControlsClickListener(VideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.toggleMyVideo();
        owner.dialog.dismiss();
    }
}
