/*
 * Consult payment request for the v2 pay service, carrying the consultId, a coupon id, a return
 * address and the consulter's name, mobile and idcard as strings.
 */
package com.app.net.req.pay;

import com.app.net.req.BaseReq;

/**
 * Describe:咨询支付
 */

public class PayReq extends BaseReq {

    public String service = "nethos.consult.info.pay.v2";
    public String consultId;
    //添加一个返回地址
    public String returnUrl;
    public String myCouponId;

    public String consultContent;
    public String consulterName;
    public String consulterMobile;
    public String consulterIdcard;

}
