/*
 * Coupon explanation request; it carries nothing beyond the service code set in the constructor.
 */
package com.app.net.req.coupon;

import com.app.net.req.BaseReq;

/**
 * 描述：    优惠券说明
 */
public class CouponDetailReq extends BaseReq {
    public String service;
    public CouponDetailReq(){
        service = "smarthos.coupon.model.explain";
    }
}
