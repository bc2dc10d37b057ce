package com.app.net.req.chat;

import com.app.net.req.BaseReq;

/**
 * 描述：    VIP咨询私聊医生
 */
public class ChatVIPSendReq extends BaseReq {
    /**
     * The msgType value decides which of msgText and attaId is used.
     */
    public String service;
    public ChatVIPSendReq(){
        this.service = "nethos.follow.message.add";
    }
//    String	必填：1:文字消息，2:图片消息，
//    3:语音消息	1
    public String msgType;
    /**
     * String	必填	非文字消息，
     * 填null	我是患者
     */
    public String msgText ;
//    String	必填，音频和图片附件id，
//    以逗号分隔	TN-xxx,TN-xxx	1
    public String attaId;
//    String	必填，关注id，关注列表中的关注id	drfp0001000041
    public String followId;
}
