/*
 * Changes the mobile number, carrying the current captcha pair and a second pair for the new
 * number.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class UpdatePhoneReq extends BaseReq {

    public String cid;
    public String captcha;
    public String newCaptcha;
    public String newCid;
    public String service = "nethos.pat.mobile.modify.v2";
}
