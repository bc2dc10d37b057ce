/*
 * A per-user dialog button that switches manual sync for the user's first camera, identified by
 * its video device id. It then closes the user list dialog.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.model.CameraBean;

class ManualSyncClickListener implements View.OnClickListener {
    final UserItemAdapter owner;

    ManualSyncClickListener(UserItemAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // With no camera list, or an empty one, nothing is toggled. The dialog is still dismissed.
        if (this.owner.user.getCamerasForName() != null && this.owner.user.getCamerasForName().size() > 0) {
            HdFileManager.getInstance().toggleManual(((CameraBean) this.owner.user.getCamerasForName().get(0)).getVideoDeviceId());
        }

        this.owner.owner.dialog.dismiss();
    }
}
