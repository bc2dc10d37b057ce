/*
 * Wraps one message with a type number and a score. It also holds a chat payload and a
 * scene-record payload, either of which may be unset (null).
 */
package com.ralritia.medical.education.data.bean;

public class BaseMessageBean {

    /**
     * 消息类型
     */
    private int eType = 17;
    /**
     * 消息得分
     */
    private int msgScore = 85;

    private ChatTransMsgBean mChatTransMsg;
    private SceneRecordExtraMsg mSceneRecordExtraMsg;

    /**
     * The getter and setter are named getType/setType, while the field is eType.
     */
    public int getType() {
        return eType;
    }

    public void setType(int eType) {
        this.eType = eType;
    }

    public int getMsgScore() {
        return msgScore;
    }

    public void setMsgScore(int msgScore) {
        this.msgScore = msgScore;
    }

    public ChatTransMsgBean getChatTransMsg() {
        return mChatTransMsg;
    }

    public void setChatTransMsg(ChatTransMsgBean chatTransMsg) {
        this.mChatTransMsg = chatTransMsg;
    }

    public SceneRecordExtraMsg getSceneRecordExtraMsg() {
        return mSceneRecordExtraMsg;
    }

    public void setSceneRecordExtraMsg(SceneRecordExtraMsg sceneRecordExtraMsg) {
        this.mSceneRecordExtraMsg = sceneRecordExtraMsg;
    }

    /**
     * Only eType and mChatTransMsg are printed. msgScore and the scene record never appear in this
     * output.
     */
    @Override
    public String toString() {
        return "BaseMessageBean{" +
                "eType=" + eType +
                ", mChatTransMsg=" + mChatTransMsg +
                '}';
    }
}
