/*
 * Camera row of MediaChooserDialog: asks the host MeetingActivity to take a photo, then dismisses
 * the host's commonDialog rather than the chooser itself.
 */
package info.emm.weiyicloud;

import android.view.View;

class CameraOptionClickListener implements View.OnClickListener {
    final MediaChooserDialog owner;

    CameraOptionClickListener(MediaChooserDialog owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.owner.host.takePhoto();
        this.owner.host.commonDialog.dismiss();
    }
}
