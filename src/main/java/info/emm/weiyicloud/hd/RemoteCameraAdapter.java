/*
 * Binds each of a remote user's cameras into a row with its name, a fixed camera icon and a video
 * toggle. The toggle's selected state comes from the stream's hasSurface flag. A tap goes to
 * CameraVideoClickListener, which adds or removes the surface, updates that flag and refreshes
 * this adapter.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lib.common.ui.adapter.RecyclerBaseAdapter;
import lib.common.ui.adapter.CommonViewHolder;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;

class RemoteCameraAdapter extends RecyclerBaseAdapter<CameraBean> {

    final HdViewHolder parent;
    final RemoteUser user;

    RemoteCameraAdapter(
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

        // Looks up this camera's stream by device id; a camera whose stream is not in the map yet
        // is shown as not playing, and a tap does nothing.
        WyStreamBean streamBean = (WyStreamBean) user
                .getRemoteVideoMap().get(bean.getVideoDeviceId());
        cameraVideo.setSelected(streamBean != null && streamBean.hasSurface());
        // Setting the listener to null matters on recycled rows: otherwise a row reused for a
        // camera without a stream would keep the previous camera's listener.
        cameraVideo.setOnClickListener(streamBean == null ? null :
                new CameraVideoClickListener(
                        this,
                        cameraVideo,
                        streamBean,
                        position
                )
        );
        cameraVideo.setVisibility(View.VISIBLE);
    }
}
