/*
 * Bind check request; bookHosId is an Integer, unlike the String compatId beside it.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

public class BindCheckReq extends BaseReq {
    public String service  = "nethos.book.compat.bind.check";
    public String compatId;
    public Integer bookHosId;
}
