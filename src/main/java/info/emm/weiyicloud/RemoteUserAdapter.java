/*
 * Binds one row per meeting participant: role and device icons, name, audio and video buttons, and
 * a nested CameraListAdapter list for users with more than one camera. The local user's row,
 * matched by host.userId, reads its audio and video state from WySdk, while remote rows read it
 * from the user's own streams. The row's video button covers the first camera and the nested list
 * covers the rest. Its click listeners change streams and then rebind, so the selected states set
 * here are what they read back.
 */
package info.emm.weiyicloud;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import lib.common.ui.adapter.CommonViewHolder;
import lib.common.ui.adapter.RecyclerBaseAdapter;

import info.emm.commonlib.widget.ScrollGridLayoutManager;
import info.emm.commonlib.widget.ZoomImageButton;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;

/**
 * 与会者列表
 */
class RemoteUserAdapter extends RecyclerBaseAdapter<RemoteUser> {
final VideoFragment host;

    RemoteUserAdapter(VideoFragment host, Context context, int layoutId) {
        super(context, layoutId);
        this.host = host;
    }

    @Override
    public void convert(CommonViewHolder holder, RemoteUser user, int p) {
        holder.itemView.setOnClickListener(new RemoteUserClickListener(this, user));
        ImageView role = (ImageView) holder.getView(R.id.user_type);
        ImageView pc_or_m = (ImageView) holder.getView(R.id.device_type);
        TextView user_name = (TextView) holder.getView(R.id.user_name);
        AppCompatImageButton audio = (ZoomImageButton) holder.getView(R.id.user_audio);
        AppCompatImageButton video = (ZoomImageButton) holder.getView(R.id.user_video);
        RecyclerView userCameraList = (RecyclerView) holder.getView(R.id.camera_childs);
        // Chairman wins over speaker and speaker over presenter, so a user flagged as both
        // chairman and speaker shows the chairman icon.
        role.setImageResource(user.isChainMan() ? R.mipmap.user_role_chairman : user.isSpeaker() ? R.mipmap.user_role_speaker : R.mipmap.user_role_presenter);
        // Device icon order is mobile, then TV, with PC as the fallback.
        pc_or_m.setImageResource(user.isMobile() ? R.drawable.svg_hd_user_device_mobile : user.isTV() ? R.drawable.svg_hd_user_device_tv : R.drawable.svg_hd_user_device_pc);
        if (user.getUserId().equals(host.userId)) {
            user_name.setText(user.getNickName());
            audio.setSelected(WySdk.getInstance().hasmAudio());
            // The local video button shows whether the local device id has an attached stream, and
            // it is hidden when there is no main camera.
            video.setSelected(WySdk.getInstance().hasAttached(host.deviceId));
            video.setVisibility(WySdk.getInstance().hasMainCamera() ? View.VISIBLE : View.GONE);
            video.setOnClickListener(new ToolbarClickListener(this));
        } else {
            // A remote audio icon is selected only when the user has an audio stream and that
            // stream is active.
            audio.setSelected(user.getRemoteAudioStream() != null && user.getRemoteAudioStream().isActive());
            user_name.setText(user.getNickName());
            if (null != user.getCamerasForName() && user.getCamerasForName().size() > 0) {
                video.setVisibility(user.hasCamera() ? View.VISIBLE : View.GONE);
                // The row's video button controls the first camera; a first camera whose stream is
                // not in getRemoteVideoMap yet is shown as not playing, and a tap does nothing.
                WyStreamBean streamBean = (WyStreamBean) user.getRemoteVideoMap().get(((CameraBean) user.getCamerasForName().get(0)).getVideoDeviceId());
                video.setSelected(streamBean != null && streamBean.hasSurface());
                video.setOnClickListener(streamBean == null ? null : new VideoToggleListener(this, streamBean, user));
            } else {
                // With no camera list, or an empty one, the video button is hidden and shown as
                // off.
                video.setVisibility(View.GONE);
                video.setSelected(false);
            }
        }
        if (user.getCamerasForName() != null && user.getCamerasForName().size() > 1) {
            // A new adapter is built on each bind. Index 0 is skipped because the row's own button
            // covers it; for example, three cameras give two nested rows, for indexes 1 and 2.
            RecyclerBaseAdapter cameraAdapter = new CameraListAdapter(this, host.getActivity(), R.layout.item_camera, user);
            userCameraList.setLayoutManager(new ScrollGridLayoutManager(host.getActivity(), 1, false));
            userCameraList.setAdapter(cameraAdapter);
            cameraAdapter.clear();
            for (int i = 0; i < user.getCamerasForName().size(); i++) {
                if (i > 0) {
                    cameraAdapter.add(user.getCamerasForName().get(i));
                }
            }
            userCameraList.setVisibility(View.VISIBLE);
        } else {
            userCameraList.setVisibility(View.GONE);
        }
    }
}
