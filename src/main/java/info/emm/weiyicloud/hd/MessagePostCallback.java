/*
 * Callback for posting a chat message. On success it clears the panel's reply box; on failure it
 * leaves the typed text so it can be sent again.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.model.MessageBean;

/**
 * 消息发出后清空输入框；失败时保留输入
 */
class MessagePostCallback implements d.a.a_2<MessageBean> {
    final MessagePanel panel;

    MessagePostCallback(MessagePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onSuccess(MessageBean message) {
        // Posting to the input view's queue makes the text change run on the UI thread, whatever
        // thread reports success.
        panel.replyInput.post(() -> panel.replyInput.setText(""));
    }

    @Override
    public void a(d.a.w error) {
    }
}
