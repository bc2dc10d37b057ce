package info.emm.weiyicloud.control;

import info.emm.weiyicloud.model.ChatBody;
import info.emm.weiyicloud.model.MessageBean;

import rtc.base.RequestCallback;
import rtc.base.WyException;

class MessageSendCallback implements RequestCallback<Void> {
    final RoomController outer;
    final ChatBody body;
    final RequestCallback callback;

    MessageSendCallback(RoomController controller, ChatBody chatBody, RequestCallback requestCallback) {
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
    public void onFailed(WyException e) {
        if (callback != null)
            callback.onFailed(e);
    }
}
