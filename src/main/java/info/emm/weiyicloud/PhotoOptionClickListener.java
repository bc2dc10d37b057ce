/*
 * Gallery row of MediaChooserDialog: asks the host to pick a photo, then dismisses the host's
 * commonDialog, like the camera row.
 */
package info.emm.weiyicloud;

import android.view.View;

class PhotoOptionClickListener implements View.OnClickListener {
    final MediaChooserDialog owner;

    PhotoOptionClickListener(MediaChooserDialog owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.owner.host.pickPhoto();
        this.owner.host.commonDialog.dismiss();
    }
}
