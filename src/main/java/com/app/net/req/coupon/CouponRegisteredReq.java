/*
 * Fetches coupon info after registration; the only field is the service code fixed at
 * construction.
 */
package com.app.net.req.coupon;

import com.app.net.req.BaseReq;

/**
 * 描述：    注册优惠券获取
 */
public class CouponRegisteredReq extends BaseReq {
    public String service;
    public CouponRegisteredReq(){
        service = "smarthos.coupon.register.success.coupon.info";
    }
}
