/*
 * Request body for replying in a consultation: the constructor fixes the service code, and callers
 * fill in the reply and attachment fields.
 */
package com.app.net.req.chat;

import com.app.net.req.BaseReq;

import java.util.List;

/**
 * 描述：    咨询回复
 */
public class ChatReq extends BaseReq {
    public String service;
    public ChatReq(){
        service="nethos.consult.info.reply";
    }
    public List<String> attaIdList;
    public String consultId;
    public String groupId;
    public String msgType;
    public String replyContent;
}
