/*
 * Handles a tap on a remote user's extra-camera toggle. While another chairman is syncing, it only
 * shows a limit toast. Otherwise it either removes the camera's surface and unpublishes its video,
 * or adds a surface, subscribes to the remote stream if one exists and publishes the video. The
 * stream's hasSurface flag, which RemoteCameraAdapter reads, records the result.
 */
package info.emm.weiyicloud.hd;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.ToastUtils;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;

class CameraVideoClickListener implements View.OnClickListener {

    final RemoteCameraAdapter adapter;
    final ImageView toggleView;
    final WyStreamBean stream;
    final int index;

    CameraVideoClickListener(RemoteCameraAdapter adapter,
                             ImageView toggleView,
                             WyStreamBean stream,
                             int index) {
        this.adapter = adapter;
        this.toggleView = toggleView;
        this.stream = stream;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (WySdk.getInstance().isOtherChaimanSync()) {
            ToastUtils.showToast(adapter.parent.context.getString(R.string.chairman_limit),
                    Toast.LENGTH_SHORT);
        } else {
            if (toggleView.isSelected()) {
                HdFileManager.getInstance()
                        .removeSurface(stream.getDeviceId());
                WySdk.getInstance().unPublishUserVideo(stream);
                stream.setHasSurface(false);
            } else {
                // The row position is offset by one into the user's camera list: position 0 picks
                // entry 1, and position 2 picks entry 3.
                WySurface surface = HdFileManager.getInstance()
                        .addSurface(this.adapter.user,
                                ((CameraBean) this.adapter.user.getCamerasForName()
                                        .get(index + 1)).getVideoDeviceId());
                // A null surface leaves the stream, its flag and the publication unchanged.
                if (surface != null) {
                    if (stream.getRemoteStream() != null) {
                        WySdk.getInstance().subscribeVideo(surface, stream);
                    }
                    WySdk.getInstance().publishUserVideo(
                            this.adapter.user.getUserId(),
                            stream.getDeviceId()
                    );
                    stream.setHasSurface(true);
                }
            }
            // The refresh runs in both branches, so the toggle is reselected from hasSurface.
            adapter.notifyDataSetChanged();
        }
    }
}
