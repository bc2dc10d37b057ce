/*
 * Requests the unread count from the message box and has no parameters of its own.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class MessageNoReadReq extends BaseReq {

    public String service = "nethos.system.messagebox.noread.count";
}
