/*
 * Toggles a remote user's main video from the user row, unless another chairman is syncing. A
 * stream that has a surface has it removed and its video unpublished. A stream without one gets a
 * surface for the user's first camera, a subscription and a publish. The hasSurface flag tracks
 * the result.
 */
package info.emm.weiyicloud.hd;

import android.view.View;
import android.widget.Toast;

import app.util.ToastUtils;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;

class VideoToggleClickListener implements View.OnClickListener {

    final HdViewHolder parent;
    final WyStreamBean stream;
    final RemoteUser user;

    VideoToggleClickListener(
            HdViewHolder parent,
            WyStreamBean stream,
            RemoteUser user) {
        this.parent = parent;
        this.stream = stream;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (WySdk.getInstance().isOtherChaimanSync()) {
            ToastUtils.showToast(parent.context.getString(R.string.chairman_limit),
                    Toast.LENGTH_SHORT);
        } else {
            if (stream.hasSurface()) {
                HdFileManager.getInstance()
                        .removeSurface(stream.getDeviceId());
                WySdk.getInstance().unPublishUserVideo(stream);
                stream.setHasSurface(false);
            } else {
                // Entry 0 of the camera list is used here, while CameraVideoClickListener picks
                // entry position plus one.
                WySurface surface = HdFileManager.getInstance()
                        .addSurface(this.user,
                                ((CameraBean) this.user.getCamerasForName()
                                        .get(0)).getVideoDeviceId());
                if (surface != null) {
                    stream.setHasSurface(true);
                    WySdk.getInstance().subscribeVideo(surface, stream);
                    WySdk.getInstance().publishUserVideo(this.user.getUserId(), stream.getDeviceId());
                }
            }
            // The owner's list is refreshed in both branches, so the row shows the new hasSurface
            // flag.
            parent.owner.refreshList();
        }
    }
}
