/*
 * Carries only the fixed read.all service name, so no message id goes with it.
 */
package com.app.net.req.news;

import com.app.net.req.BaseReq;

//标记全部已读
public class SetAllReadReq extends BaseReq {
    public String service = "nethos.system.messagebox.read.all";
}
