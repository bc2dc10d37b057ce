/*
 * Paged message box list request that declares its own Integer pageNo and pageSize, both null
 * until set, alongside the Isread flag.
 */
package com.app.net.req.news;

import com.app.net.req.BasePager;

public class MessageReq extends BasePager {
    public Integer pageNo;
    public Integer pageSize;
    public String service = "nethos.system.messagebox.list";
    public Boolean Isread;
}
