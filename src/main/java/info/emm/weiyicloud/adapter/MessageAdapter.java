/*
 * Binds chat and meeting-event messages to rows whose layout MessageViewProvider picks from the
 * message type. Each row gets a header line of sender and formatted time, plus a body text built
 * from the type. Messages of type 300 and above also get a role icon chosen from the sender's
 * flags.
 */
package info.emm.weiyicloud.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import info.emm.commonlib.widget.recycleview.MultiItemCommonAdapter;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.MessageBean;
import info.emm.weiyicloud.util.UiUtils;

import java.util.List;

import lib.common.ui.adapter.CommonViewHolder;

public class MessageAdapter extends MultiItemCommonAdapter<MessageBean> {

    public MessageAdapter(Context context, List<MessageBean> datas) {
        super(context, datas, new MessageViewProvider());
    }

    /**
     * Type 301 shows the hd_me string in place of the sender's nickname. Every other type shows
     * the nickname, then a space, then UiUtils.formatTime of the message time.
     */
    private String buildSenderLine(MessageBean msg) {
        return ((msg.getMsgType() != 301)
                ? msg.getFromUser().getNickName()
                : mContext.getString(R.string.hd_me))
                + " "
                + UiUtils.formatTime(msg.getTime());
    }

    /**
     * Types 101 to 204 fill a format string with the sender's nickname. Types 301 and 302 return
     * the chat body text, and any other type returns null.
     */
    public String getMessageText(MessageBean msgBean) {
        String textMsg = null;
        switch (msgBean.getMsgType()) {
            case 101:
                // 加入会议
                textMsg = mContext.getString(R.string.join_the_meeting, msgBean.getFromUser().getNickName());
                break;
            case 102:
                // 离开会议
                textMsg = mContext.getString(R.string.leave_meeting, msgBean.getFromUser().getNickName());
                break;
            case 201:
                textMsg = mContext.getString(R.string.apply_the_chainman, msgBean.getFromUser().getNickName());
                break;
            case 202:
                textMsg = mContext.getString(R.string.cancle_the_chainman, msgBean.getFromUser().getNickName());
                break;
            case 203:
                textMsg = mContext.getString(R.string.apply_the_speaker, msgBean.getFromUser().getNickName());
                break;
            case 204:
                textMsg = mContext.getString(R.string.cancle_the_speaker, msgBean.getFromUser().getNickName());
                break;

            case 301:
                textMsg = msgBean.getChatBody().getMessage();
                break;
            case 302:
                textMsg = msgBean.getChatBody().getMessage();
                break;
        }
        return textMsg;
    }

    @Override
    public void convert(CommonViewHolder holder, MessageBean msgBean, int position) {
        ((TextView) (holder.getView(R.id.time_text))).setText(buildSenderLine(msgBean));
        ((TextView) (holder.getView(R.id.msg_text))).setText(getMessageText(msgBean));

        buildSenderLine(msgBean);
        // Chairman takes precedence over speaker, and presenter is the fallback; types below 300
        // leave the role image untouched.
        if (300 <= msgBean.getMsgType()) {
            ImageView image = ((ImageView) (holder.getView(R.id.msg_role_image)));
            image.setImageResource(msgBean.getFromUser().isChainMan() ? R.mipmap.user_role_chairman
                    : msgBean.getFromUser().isSpeaker() ? R.mipmap.user_role_speaker : R.mipmap.user_role_presenter);
        }
    }
}
