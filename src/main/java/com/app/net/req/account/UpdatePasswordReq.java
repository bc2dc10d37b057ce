/*
 * Sets a new patient password, confirmed by a cid and captcha pair.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class UpdatePasswordReq extends BaseReq {

    public String patPassword;
    public String service = "nethos.pat.password.modify.v3";
    public String cid, captcha;
}
