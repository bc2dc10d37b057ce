/*
 * Binds each camera of a remote user into a list row with the camera name, a fixed camera icon and
 * a video toggle. The toggle's selected state mirrors the muted flag of the session found by the
 * camera's device id. A tap goes to CameraToggleClickListener, which flips that flag and refreshes
 * this adapter.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lib.common.ui.adapter.RecyclerBaseAdapter;
import lib.common.ui.adapter.CommonViewHolder;
import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.control.VideoSession;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.user.RemoteUser;

class CameraAdapter extends RecyclerBaseAdapter<CameraBean> {

    final HdViewHolder parent;
    final RemoteUser user;

    CameraAdapter(
            HdViewHolder parent, Context context,
            int layoutId, RemoteUser user) {
        super(context, layoutId);
        this.parent = parent;
        this.user = user;
    }

    @Override
    public void convert(CommonViewHolder holder, CameraBean bean, int position) {
        TextView cameraName = (TextView) holder.getView(R.id.camera_name);
        ImageView cameraType = (ImageView) holder.getView(R.id.camera_type);
        ImageView cameraVideo = (ImageView) holder.getView(R.id.camera_video);
        cameraType.setImageResource(
                R.drawable.svg_hd_user_camera);
        cameraName.setText(bean.getCameraName());
        // The session is looked up on every bind through the meeting singleton by the camera's
        // video device id, so a rebind picks up the current flag.
        VideoSession session = MeetingManager
                .getInstance().getUser(
                        bean.getVideoDeviceId()
                );
        cameraVideo.setSelected(session.isMuted());
        // A fresh listener is set on every bind, so a recycled row never keeps the session of the
        // camera it showed before.
        cameraVideo.setOnClickListener(
                new CameraToggleClickListener(
                        this,
                        cameraVideo,
                        session
                )
        );
        cameraVideo.setVisibility(View.VISIBLE);
    }
}
