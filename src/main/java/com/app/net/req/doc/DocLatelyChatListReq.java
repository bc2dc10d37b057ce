/*
 * Paged request for the latest VIP chat messages; it adds only the fixed service code.
 */
package com.app.net.req.doc;

import com.app.net.req.BasePager;

/**
 * 描述：    获取VIP咨询未读消息
 */
public class DocLatelyChatListReq  extends BasePager {
    public String service;
    public DocLatelyChatListReq(){
        this.service = "nethos.follow.message.last.list";
    }

}
