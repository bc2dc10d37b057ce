/*
 * Shows each SysDoc as a circular avatar loaded from docAvatar, with the group_chat_single_icon
 * resource passed to the image call, and a name under it. No other state is kept.
 */
package com.app.ui.adapter.groupchat;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.net.res.doc.SysDoc;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class GroupChatSettingAdapter extends BaseQuickAdapter<SysDoc, BaseViewHolder> {

    public GroupChatSettingAdapter() {
        super(R.layout.item_group_chat_setting, null);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SysDoc item) {
        ImageLoadingUtile.loadingCircle(mContext,item.docAvatar,R.mipmap.group_chat_single_icon, ((ImageView) helper.getView(R.id.chat_set_avatar_iv)));
        // The name view is made visible on every bind, so a recycled holder never keeps it hidden.
        helper.setVisible(R.id.chat_set_name_tv,true);
        helper.setText(R.id.chat_set_name_tv, item.docName);
    }

}
