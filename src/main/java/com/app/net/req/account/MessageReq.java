/*
 * Lists message box entries; Isread is a boxed Boolean, so it may be left null.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class MessageReq extends BaseReq {

    public Boolean Isread;
    public String service = "nethos.system.messagebox.list";
}
