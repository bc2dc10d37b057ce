/*
 * Request for the user auth list service, scoped by one compatId.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

//认证列表
public class AuthListReq extends BaseReq {
    public String service = "nethos.sys.user.auth.list";
    public String compatId;
}
