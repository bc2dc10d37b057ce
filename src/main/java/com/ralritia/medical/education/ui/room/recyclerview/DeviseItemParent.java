/*
 * Tree row bound to a UserInfo.DeviceBean. It shows the device id and a camera icon chosen by
 * isVoiceVideo, and hands taps to the parent group's click listener. It keeps the last bound
 * holder so that setImage can repaint the icon later without a rebind.
 */
package com.ralritia.medical.education.ui.room.recyclerview;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralritia.medical.R;
import com.ralritia.medical.education.data.bean.UserInfo;

/**
 * A member's video device row under the member: its name and camera switch.
 */
public class DeviseItemParent extends TreeItem<UserInfo.DeviceBean> {

    private ViewHolder holder;

    @Override
    public int getLayoutId() {
        return R.layout.item_devise_view;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        this.holder = holder;
        holder.setText(R.id.tv_devise_name, getData().getDeviceID());
        ImageView video = holder.getImageView(R.id.iv_devise_video);
        video.setImageResource(getData().isVoiceVideo() ? R.drawable.icon_list_camera_disable : R.drawable.icon_list_camera_normal);
        video.setOnClickListener(v -> {
            TreeItemGroup parent = getParentItem();
            // Nothing happens if the row has no parent or the parent has no listener. The listener
            // receives this row so it can call setImage once it has decided.
            if (parent != null && parent.getClickListener() != null) {
                parent.getClickListener().voiceVideo(this, getData());
            }
        });
    }

    /**
     * closeVideo is the state before the tap, so the icon turns to the other state.
     */
    public void setImage(boolean closeVideo) {
        if (holder != null) {
            holder.getImageView(R.id.iv_devise_video).setImageResource(closeVideo ? R.drawable.icon_list_camera_normal : R.drawable.icon_list_camera_disable);
        }
    }
}
