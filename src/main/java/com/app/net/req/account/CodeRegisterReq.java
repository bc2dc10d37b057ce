/*
 * Asks for a booking captcha for a hospital, number slot and compat; the ids are boxed Integers,
 * so they may be left null.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class CodeRegisterReq extends BaseReq {
    public Integer bookHosId, bookNumId;
    public String compatId;
    public String service = "nethos.book.captcha.generate";
}
