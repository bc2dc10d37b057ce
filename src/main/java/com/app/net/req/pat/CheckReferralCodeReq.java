/*
 * service has no default value and stays null until assigned, beside the code field.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

public class CheckReferralCodeReq extends BaseReq {
    public String  service;

    //邀请码
    public String code;
}
