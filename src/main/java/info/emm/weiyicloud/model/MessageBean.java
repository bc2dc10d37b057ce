/*
 * One entry of the message list: a message type, a timestamp, the sending WyUser and its ChatBody.
 */
package info.emm.weiyicloud.model;

import info.emm.weiyicloud.user.WyUser;

/**
 * 消息列表的一条消息
 */
public class MessageBean {
    private int msgType;
    /**
     * Defaults to the moment the bean is created, in epoch milliseconds. This is the kind of value
     * TimeUtils.formatTime turns into hours and minutes. setTime replaces it.
     */
    private long time = System.currentTimeMillis();
    private WyUser fromUser;
    private ChatBody chatBody;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public WyUser getFromUser() {
        return fromUser;
    }

    public void setFromUser(WyUser fromUser) {
        this.fromUser = fromUser;
    }

    public ChatBody getChatBody() {
        return chatBody;
    }

    public void setChatBody(ChatBody chatBody) {
        this.chatBody = chatBody;
    }
}
