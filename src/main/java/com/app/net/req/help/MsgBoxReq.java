/*
 * Paged request with a fixed service name, a messageType filter and a Boolean Isread that stays
 * null until set.
 */
package com.app.net.req.help;

import com.app.net.req.BasePager;

public class MsgBoxReq extends BasePager {
    public String service = "nethos.system.messagebox.list";
    public String messageType;
    public Boolean Isread;
}
