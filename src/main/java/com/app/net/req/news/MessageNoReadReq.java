/*
 * Requests the unread message count, with messageType starting as ALL unless the caller overwrites
 * it.
 */
package com.app.net.req.news;

import com.app.net.req.BaseReq;

//未读条数
public class MessageNoReadReq extends BaseReq {
    public String service = "nethos.system.messagebox.noread.count";

    public String messageType = "ALL";
}
