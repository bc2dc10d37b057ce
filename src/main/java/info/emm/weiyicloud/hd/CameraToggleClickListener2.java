/*
 * Click handler that toggles the local main camera, based on the SDK's camera state rather than
 * the button's selection. Turning on creates a local stream for the activity's device id and
 * resolution, may attach a local surface, opens the camera, refreshes the user list and selects
 * videoTv; turning off removes the surface, closes the camera, removes the user for that device id
 * and deselects videoTv.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import app.util.ToastUtils;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.util.UiUtils;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.user.LocalUser;
import info.emm.weiyicloud.widget.WySurface;

class CameraToggleClickListener2 implements View.OnClickListener {
    final HdMeetingActivity activity;

    CameraToggleClickListener2(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Returns at once when UiUtils.isThrottled(500L) reports true, which damps repeated taps.
        if (UiUtils.isThrottled(500L)) {
            return;
        }
        LocalUser me = WySdk.getInstance().getLocalUser();
        if (!WySdk.getInstance().hasMainCamera()) {
            if (MeetingManager.getInstance().isUsbConnected()) {
                // resolution is read as three values, indices 0 to 2, passed in that order to
                // creatLocalVideoStream.
                WySdk.getInstance().creatLocalVideoStream(activity.deviceId, activity.resolution[0], activity.resolution[1], activity.resolution[2]);
                // A surface is added and attached only when isOtherChaimanSync() is false;
                // otherwise the stream and camera still open, but no local surface is attached.
                if (!WySdk.getInstance().isOtherChaimanSync()) {
                    WySurface surface = HdFileManager.getInstance().addSurface(me, activity.deviceId);
                    if (surface != null)
                        MeetingManager.getInstance().attachSurface(activity.deviceId, surface);
                }
                WySdk.getInstance().openCamera();
                MeetingUserList.getInstance().refreshList();
                activity.videoTv.setSelected(true);
            } else {
                // With no main camera and no USB device connected, nothing is opened and the user
                // only sees a toast.
                ToastUtils.showToast(activity.getString(R.string.pls_check_camera_device));
            }
        } else {
            HdFileManager.getInstance().removeSurface(activity.deviceId);
            WySdk.getInstance().closeCamera();
            MeetingManager.getInstance().removeUser(activity.deviceId);
            activity.videoTv.setSelected(false);
        }

    }
}
