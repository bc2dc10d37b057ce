/*
 * Same fields as BindCheckReq, including an Integer bookHosId, but with the compat bind service
 * name.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

public class CompatBindReq extends BaseReq {
    public String service  = "nethos.book.compat.bind";
    public String compatId;
    public Integer bookHosId;
}
