/*
 * A per-user dialog button that asks MeetingUserList to toggle the video of the user's first
 * camera on the desktop, passing the user id and device id. It then closes the dialog.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.model.CameraBean;

class MoveVideoClickListener implements View.OnClickListener {
    final UserItemAdapter owner;

    MoveVideoClickListener(UserItemAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The null and size checks guard get(0). Without a camera, the click only dismisses the
        // dialog.
        if (this.owner.user.getCamerasForName() != null && this.owner.user.getCamerasForName().size() > 0) {
            this.owner.owner.toggleUserVideo(this.owner.user.getUserId(), ((CameraBean) this.owner.user.getCamerasForName().get(0)).getVideoDeviceId());
        }

        this.owner.owner.dialog.dismiss();
    }
}
