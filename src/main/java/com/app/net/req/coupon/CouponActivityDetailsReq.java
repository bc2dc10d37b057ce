package com.app.net.req.coupon;

import com.app.net.req.BaseReq;

/**
 * 描述：    优惠券说明
 */
public class CouponActivityDetailsReq extends BaseReq {
//    userScene	是	String	使用场景	INVITE_REGISTER   邀请好友
    public String userScene;
    /**
     * userScene has no default here; the caller has to set it.
     */
    public String service;
    public CouponActivityDetailsReq(){service = "smarthos.coupon.activity.details";}

}
