package info.emm.weiyicloud.hd.message;

import lib.common.ui.adapter.support.MultiItemTypeSupport;

import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.MessageBean;

/**
 * Maps message type codes to row layouts; the type ranges here must stay in step with the codes
 * MeetingMessageAdapter switches on.
 */
class MessageViewTypeResolver implements MultiItemTypeSupport<MessageBean> {

    // 100-199: system messages, 200-299: role messages, 301/302: chat sent/received
    @Override
    public int getLayoutId(int itemType) {
        if (100 <= itemType && 200 > itemType) {
            return R.layout.hd_meeting_msg_system;
        }
        if (200 <= itemType && 300 > itemType) {
            return R.layout.hd_meeting_msg_role;
        }
        if (301 == itemType) {
            return R.layout.hd_meeting_msg_txt_send;
        }
        if (302 == itemType) {
            return R.layout.hd_meeting_msg_txt_received;
        }
        // Any other code, including 0 or 300, falls through to the empty layout.
        return R.layout.hd_meeting_msg_nothing;
    }

    @Override
    public int getItemViewType(int position, MessageBean messageBean) {
        // The view type is the raw message type code, so getLayoutId, which receives this code, decides the
        // layout.
        return messageBean.getMsgType();
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }
}
