/*
 * Binds the nested rows that list a remote user's extra cameras, as built by RemoteUserAdapter.
 * Each row shows the camera name and a video icon. The icon's stream is looked up in the user's
 * remote video map by the camera's video device id. Taps go to a CameraVideoClickListener, which
 * toggles that stream and then rebinds this list.
 */
package info.emm.weiyicloud;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lib.common.ui.adapter.CommonViewHolder;
import lib.common.ui.adapter.RecyclerBaseAdapter;

import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;

class CameraListAdapter extends RecyclerBaseAdapter<CameraBean> {
    final RemoteUserAdapter parent;
    final RemoteUser user;

    CameraListAdapter(RemoteUserAdapter parent, Context context, int layoutId, RemoteUser user) {
        super(context, layoutId);
        this.parent = parent;
        this.user = user;
    }

    @Override
    public void convert(CommonViewHolder holder, CameraBean camera, int p) {
        TextView camera_name = (TextView) holder.getView(R.id.camera_name);
        ImageView pc_or_m = (ImageView) holder.getView(R.id.camera_type);
        ImageView camera_video = (ImageView) holder.getView(R.id.camera_video);
        pc_or_m.setImageResource(R.drawable.svg_hd_user_camera);
        camera_name.setText(camera.getCameraName());
        WyStreamBean streamBean = (WyStreamBean) user.getRemoteVideoMap().get(camera.getVideoDeviceId());
        // Selected means a stream exists and its remote video is attached; the click listener
        // reads this state to choose between stopping and starting.
        camera_video.setSelected(streamBean != null && streamBean.attachedRemoteVideo());
        if(streamBean != null) {
            camera_video.setOnClickListener(new CameraVideoClickListener(this, camera_video, streamBean));
            camera_video.setVisibility(View.VISIBLE);
        } else {
            // Rows are recycled, so the listener is cleared here; otherwise a hidden icon could
            // still hold the previous camera's stream.
            camera_video.setOnClickListener(null);
            camera_video.setVisibility(View.GONE);
        }
    }
}
