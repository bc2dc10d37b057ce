/*
 * After a chat message is sent, echoes it locally: a MessageBean of type 301, carrying the sent
 * ChatBody and the local user as sender, goes first to the room's message observer and then to the
 * caller's callback.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.model.ChatBody;
import info.emm.weiyicloud.model.MessageBean;


class MessageSendCallback implements d.a.a_2<Void> {
    final RoomController outer;
    final ChatBody body;
    final d.a.a_2 callback;

    MessageSendCallback(RoomController controller, ChatBody chatBody, d.a.a_2 requestCallback) {
        this.outer = controller;
        this.body = chatBody;
        this.callback = requestCallback;
    }

    @Override
    public void onSuccess(Void aVoid) {

        MessageBean bean = new MessageBean();
        bean.setMsgType(301);
        bean.setChatBody(body);
        bean.setFromUser(LocalUserManager.getInstance().getLocalUser());
        if (outer.messageObserver != null) {
            outer.messageObserver.onMessageBeanReceived(bean);
        }
        if (callback != null)
            callback.onSuccess(bean);
    }

    @Override
    public void a(d.a.w e) {
        // Failures reach only the caller's callback; the message observer is not told.
        if (callback != null)
            callback.a(e);
    }
}
