/*
 * Fetches patient home-page data; only the inherited common fields are sent.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class HomeInfoReq extends BaseReq {
    public String service = "nethos.system.app.pat.index";
}
