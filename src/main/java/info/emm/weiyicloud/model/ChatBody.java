/*
 * Chat message payload: a type string and the message text, both null until set. MessageBean holds
 * one as its chatBody.
 */
package info.emm.weiyicloud.model;

/**
 * 聊天消息体
 */
public class ChatBody {
    private String type;
    private String message;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
