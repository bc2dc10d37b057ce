/*
 * Binds meeting message records to list rows. MessageViewTypeResolver picks each row's layout from
 * the numeric message type, and convert then fills the row's header and body text, plus a role
 * badge for types of 300 and above. The header pairs the sender with a formatted time. The body is
 * either a localized template filled with the sender's nickname or, for 301 and 302, the chat
 * body.
 */
package info.emm.weiyicloud.hd.message;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import lib.common.ui.adapter.CommonViewHolder;

import info.emm.commonlib.widget.recycleview.MultiItemCommonAdapter;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.MessageBean;
import info.emm.weiyicloud.utils.TimeUtils;

import java.util.List;

public class MeetingMessageAdapter extends MultiItemCommonAdapter<MessageBean> {

    /**
     * The resolver passed to the superclass maps each item's type code to a layout, so convert
     * only fills views in the layout already chosen for that code.
     */
    public MeetingMessageAdapter(Context context, List<MessageBean> datas) {
        super(context, datas, new MessageViewTypeResolver());
    }

    /**
     * Returns "name time": a sender whose nickname is Alice and a formatted time T gives "Alice
     * T". Type 301 uses the localized "me" string, so the sender user is not read for that type.
     */
    private String getNameAndTime(MessageBean messageBean) {
        String fromName;
        String time = TimeUtils.formatTime(messageBean.getTime());
        if (messageBean.getMsgType() == 301) {
            fromName = mContext.getString(R.string.hd_me);
        } else {
            fromName = messageBean.getFromUser().getNickName();
        }
        return fromName + " " + time;
    }

    /**
     * Codes not listed here, for example 205 or 303, fall through and return the empty string.
     * Chat types 301 and 302 read chatBody, and every other listed type reads fromUser's nickname.
     */
    public String getMessageText(MessageBean messageBean) {
        String msg = "";
        switch (messageBean.getMsgType()) {
            case 101:
                msg = mContext.getString(R.string.join_the_meeting, messageBean.getFromUser().getNickName());
                break;
            case 102:
                msg = mContext.getString(R.string.leave_meeting, messageBean.getFromUser().getNickName());
                break;
            case 301:
            case 302:
                msg = messageBean.getChatBody().getMessage();
                break;
            case 201:
                msg = mContext.getString(R.string.apply_the_chainman, messageBean.getFromUser().getNickName());
                break;
            case 202:
                msg = mContext.getString(R.string.cancle_the_chainman, messageBean.getFromUser().getNickName());
                break;
            case 203:
                msg = mContext.getString(R.string.apply_the_speaker, messageBean.getFromUser().getNickName());
                break;
            case 204:
                msg = mContext.getString(R.string.cancle_the_speaker, messageBean.getFromUser().getNickName());
                break;
        }
        return msg;
    }

    @Override
    public void convert(CommonViewHolder holder, MessageBean messageBean, int position) {
        ((TextView)holder.getView(R.id.time_text)).setText(getNameAndTime(messageBean));
        ((TextView)holder.getView(R.id.msg_text)).setText(getMessageText(messageBean));
        getNameAndTime(messageBean);
        // A chairman gets the chairman icon even if also a speaker. A speaker who is not chairman
        // gets the speaker icon, and a user who is neither gets the presenter icon.
        if (300 <= messageBean.getMsgType()) {
            ImageView msgImageView = (ImageView) holder.getView(R.id.msg_role_image);
            int resId = !messageBean.getFromUser().isChainMan() ?
                    (messageBean.getFromUser().isSpeaker() ? R.mipmap.user_role_speaker : R.mipmap.user_role_presenter) :
                    R.mipmap.user_role_chairman;
            msgImageView.setImageResource(resId);
        }
    }
}
