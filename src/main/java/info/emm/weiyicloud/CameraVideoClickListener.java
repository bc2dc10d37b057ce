/*
 * Handles a tap on a camera row's video icon by starting or stopping that stream. When the
 * chairman-sync check in WySdk is true, it only shows a toast.
 */
package info.emm.weiyicloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;

import app.util.ToastUtils;

/**
 * 摄像头开关
 */
class CameraVideoClickListener implements View.OnClickListener {
    final CameraListAdapter parent;
final ImageView cameraView;
final WyStreamBean stream;

    CameraVideoClickListener(CameraListAdapter parent, ImageView view, WyStreamBean bean) {
        this.parent = parent;
        cameraView = view;
        stream = bean;
    }

    @Override
    public void onClick(View v) {
        if(!WySdk.getInstance().isOtherChaimanSync()) {
            // The selected state was set at bind time from attachedRemoteVideo, so it stands for
            // whether this stream is currently shown.
            if (cameraView.isSelected()) {
                parent.parent.host.removeSurface(stream.getDeviceId());//remove surface
                WySdk.getInstance().unPublishUserVideo(stream);
            } else {
                WySurface renderParameters = parent.parent.host.createSurface(parent.user, stream.getDeviceId());
                // The surface and the publish request are made even without a remote stream; only
                // the subscribe needs one.
                if(stream.getRemoteStream() != null) {
                    WySdk.getInstance().subscribeVideo(renderParameters, stream);
                }
                WySdk.getInstance().publishUserVideo(parent.user.getUserId(), stream.getDeviceId());
            }
            // Rebinding the rows refreshes each icon's state from its stream.
            parent.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(parent.parent.host.getActivity().getString(R.string.chairman_limit), Toast.LENGTH_SHORT);
        }
    }
}
