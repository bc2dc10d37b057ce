/*
 * Chooses a message row layout from the message type, which also serves directly as the view type.
 */
package info.emm.weiyicloud.adapter;

import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.MessageBean;

import lib.common.ui.adapter.support.MultiItemTypeSupport;

class MessageViewProvider implements MultiItemTypeSupport<MessageBean> {
    @Override
    public int getLayoutId(int type) {

        // Types 100 to 199 get the system layout and 200 to 299 the role layout; 301 is sent text
        // and 302 received text. For example, 203 maps to meeting_msg_role.
        if (100 <= type && 200 > type) {
            return R.layout.meeting_msg_system;

        } else if (200 <= type && 300 > type) {
            return R.layout.meeting_msg_role;

        } else if (301 == type) {
            return R.layout.meeting_msg_txt_send;

        } else if (302 == type) {
            return R.layout.meeting_msg_txt_received;
        }

        return R.layout.meeting_msg_nothing;
    }

    @Override
    public int getItemViewType(int position, MessageBean msg) {
        return msg.getMsgType();
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }
}
