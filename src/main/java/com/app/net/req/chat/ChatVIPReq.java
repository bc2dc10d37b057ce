/*
 * Paged request for the VIP private-chat history of one followId; the constructor sets the service
 * code.
 */
package com.app.net.req.chat;

import com.app.net.req.BasePager;

/**
 * 描述：    VIP咨询私聊消息记录
 */
public class ChatVIPReq extends BasePager {
    public String service;
    public ChatVIPReq(){
        this.service = "nethos.follow.message.detail.list.v2";
    }
    public String followId;
}
