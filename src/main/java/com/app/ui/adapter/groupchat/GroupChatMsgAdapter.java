/*
 * Renders GroupInfoVo chat groups, each row with a circular avatar, name, last-message text,
 * formatted time and an unread badge. The patient passed to the constructor is kept, and its patId
 * is read on every bind, so it must not be null.
 */
package com.app.ui.adapter.groupchat;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.net.res.groupchat.GroupInfoVo;
import com.app.net.res.pat.SysPat;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class GroupChatMsgAdapter extends BaseQuickAdapter<GroupInfoVo, BaseViewHolder> {

    private SysPat pat;

    public GroupChatMsgAdapter(SysPat pat) {
        // A null list is replaced by an empty ArrayList in the library's constructor.
        super(R.layout.item_group_chat_msg, null);
        this.pat = pat;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupInfoVo item) {
        ImageLoadingUtile.loadingCircle(mContext, item.groupAvatarUrl, R.mipmap.group_chat_single_icon, ((ImageView) helper.getView(R.id.chat_msg_avatar_iv)));
        helper.setText(R.id.chat_msg_title_iv, item.groupName);
        helper.setText(R.id.chat_msg_content_iv, item.getLastContent(pat.patId));
        helper.setText(R.id.chat_msg_time_iv, DateUtile.getTimeItemShow(item.lastReplyTime));
        // Hides the divider under the last row. With three items and no header, positions 0 and 1
        // show it and position 2 does not. INVISIBLE keeps the divider's space.
        helper.setVisible(R.id.line_view, helper.getLayoutPosition() < getItemCount() - 1);
        // Zero hides the badge. Any other count is shown as its decimal text, e.g. 7 becomes "7".
        if (item.noReadCount == 0) {
            helper.setVisible(R.id.chat_msg_notread_tv, false);
        } else {
            helper.setVisible(R.id.chat_msg_notread_tv, true);
            helper.setText(R.id.chat_msg_notread_tv, item.noReadCount + "");
        }
    }
}
