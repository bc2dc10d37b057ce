/*
 * Registration request for the v3 service; patPassword and password are separate fields, and
 * captcha and cid are held as separate strings next to phone and openid.
 */
package com.app.net.req.register;

import com.app.net.req.BaseReq;

public class RegisterReq extends BaseReq {

    public String service = "nethos.pat.register.v3";
    //邀请码
    public String inviteCode;
    public String patIdcard;
    public String patName;
    public String patPassword;
    public String password;
    public String captcha;
    public String cid;
    public String phone;
    public String openid;
}
