/*
 * Request to the user auth service carrying compatId, name and Idcard strings.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

//实名认证
public class AuthReq extends BaseReq {

    public String service = "nethos.sys.user.auth";
    public String compatId;
    public String name;
    public String Idcard;
}
