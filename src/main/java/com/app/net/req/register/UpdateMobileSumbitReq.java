/*
 * Mobile change request carrying the mdType, a new captcha with its newCid, and a checkToken
 * string.
 */
package com.app.net.req.register;

import com.app.net.req.BaseReq;

public class UpdateMobileSumbitReq extends BaseReq {

    public String service = "nethos.pat.mobile.modify.tourist";
    //修改类型   //SMS 普通验证码以及验证码生成  NEWSMS  首次手机号填写使用的短信类型
    public String mdType;
    public String newCaptcha;
    public String newCid;
    public String checkToken ;



}
