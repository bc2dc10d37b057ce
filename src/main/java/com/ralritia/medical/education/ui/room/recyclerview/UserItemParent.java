/*
 * Renders one user as a parent node in a room's user tree: its children are device nodes built
 * from the user's device list, and its row shows a name plus kick, microphone, ban and whiteboard
 * icons whose states are read from RoomStore. Icon clicks go to the listener given to
 * setClickListener, which must be set before binding for the handlers to be attached. onExpand
 * splices the expanded children into the adapter data right below this node. setImage later
 * repaints single icons on the holder kept from the last bind.
 */
package com.ralritia.medical.education.ui.room.recyclerview;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.ralritia.medical.R;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.data.bean.RoomStore;
import com.ralritia.medical.education.data.bean.UserInfo;

import java.util.List;

/**
 * Description:
 * 父节点
 */

public class UserItemParent extends TreeItemGroup<UserInfo> {
    private TreeRecyclerAdapter.OnUserInfoClickListener onUserInfoClickListener;
    /**
     * Holder from the latest onBindViewHolder; setImage works only after at least one bind has
     * stored it.
     */
    private ViewHolder holder;

    @Override
    public List<TreeItem> initChildList(UserInfo userInfo) {
        // Each device of the user becomes a DeviseItemParent child whose parent is this node.
        return ItemHelperFactory.createTreeItemList(userInfo.getDevises(), DeviseItemParent.class, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_person_view;
    }

    @Override
    protected void onExpand() {
        ItemManager itemManager = getItemManager();
        if(itemManager != null){
            // Children go at i + 1 so they appear directly under this row; for a parent at
            // position 3 with two expanded children, they land at 4 and 5 and the notify call is
            // (4, 2).
            int i = itemManager.getItemPosition(this);
            List datas = itemManager.getAdapter().getDatas();
            // The data list must be changed before the insert notification, or the adapter would
            // report items it does not hold.
            datas.addAll(i + 1, getExpandChild());
            itemManager.getAdapter().notifyItemRangeInserted(i + 1, getExpandChild().size());
        }
    }

    @Override
    protected TreeRecyclerAdapter.OnUserInfoClickListener getClickListener() {
        return onUserInfoClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder) {
        this.holder = holder;
        holder.setText(R.id.tv_person_item_tv_name, getData().getNickName());
        ImageView authorizationSelect = (ImageView) holder.getView(R.id.authorization_select);
        ImageView iv_banned = (ImageView) holder.getImageView(R.id.iv_banned);
        ImageView iv_audio_voice = (ImageView) holder.getImageView(R.id.iv_audio_voice);
        ImageView kickUser = (ImageView) holder.getImageView(R.id.iv_kick);
        // The kick icon shows only when the signed-in user is the teacher and this row is someone
        // else; INVISIBLE keeps its layout space.
        if(RoomStore.getInstance().getTeacherId().equals(GlobalParams.getInstance().getUID()) && !RoomStore.getInstance().getTeacherId().equals(getData().getId())){
            kickUser.setVisibility(View.VISIBLE);
        }else {
            kickUser.setVisibility(View.INVISIBLE);
        }
        // A closed microphone shows the disabled icon, an open one the normal icon.
        iv_audio_voice.setImageResource(RoomStore.getInstance().getMicClosed(getData().getId()) ? R.drawable.icon_list_microphone_disable : R.drawable.icon_list_microphone_normal);
        // The teacher's own row gets no whiteboard or ban controls.
        if (RoomStore.getInstance().getTeacherId().equals(getData().getId())) {
            authorizationSelect.setVisibility(View.INVISIBLE);
            iv_banned.setVisibility(View.INVISIBLE);
        } else {
            authorizationSelect.setVisibility(View.VISIBLE);
            iv_banned.setVisibility(View.VISIBLE);
            iv_banned.setImageResource(RoomStore.getInstance().hasBanned(getData().getId()) ? R.drawable.icon_list_prohibited_disable : R.drawable.icon_list_prohibited_normal);
            authorizationSelect.setImageResource(RoomStore.getInstance().hasAuthorization(getData().getId()) ? R.drawable.icon_list_whiteboard_normal : R.drawable.icon_list_whiteboard_disable);
        }
        // With no listener set at bind time, no click handlers are attached and the icons do
        // nothing on tap.
        if (onUserInfoClickListener != null) {
            authorizationSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onUserInfoClickListener.authorizationSelect();
                }
            });
            iv_banned.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUserInfoClickListener.banned(getData());
                }
            });
            iv_audio_voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUserInfoClickListener.voiceAudio(getData());
                }
            });
            kickUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the user id is passed here, while banned and voiceAudio receive the
                    // whole UserInfo.
                    onUserInfoClickListener.kickUser(getData().getId());
                }
            });
        }
    }


    public void setClickListener(TreeRecyclerAdapter.OnUserInfoClickListener onUserInfoClickListener) {
        this.onUserInfoClickListener = onUserInfoClickListener;
    }

    /**
     * Flag 1 is the microphone, 2 the whiteboard and 3 the ban icon; any other value changes
     * nothing.
     */
    public void setImage(int flag, boolean newData){
        switch (flag){
            case 1: //麦克风
                ImageView iv_audio_voice = (ImageView) holder.getImageView(R.id.iv_audio_voice);
                // Here true means the normal microphone icon, so newData is read as "microphone
                // open".
                iv_audio_voice.setImageResource(newData ? R.drawable.icon_list_microphone_normal : R.drawable.icon_list_microphone_disable);
                break;
            case 2: //白板
                ImageView authorizationSelect = (ImageView) holder.getView(R.id.authorization_select);
                // The whiteboard case ignores newData and reads the authorization state again from
                // RoomStore.
                authorizationSelect.setImageResource(RoomStore.getInstance().hasAuthorization(getData().getId()) ? R.drawable.icon_list_whiteboard_normal : R.drawable.icon_list_whiteboard_disable);
                break;
            case 3: //禁音
                ImageView iv_banned = (ImageView) holder.getView(R.id.iv_banned);
                // True shows the disabled ban icon, the same mapping as hasBanned uses in
                // onBindViewHolder.
                iv_banned.setImageResource(newData ? R.drawable.icon_list_prohibited_disable : R.drawable.icon_list_prohibited_normal);
                break;
        }
    }
}
