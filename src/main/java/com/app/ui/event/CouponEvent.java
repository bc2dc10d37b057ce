/*
 * Carries a CouponMyCouponVo and an int type for receivers to read.
 */
package com.app.ui.event;

import com.app.net.res.coupon.CouponMyCouponVo;

public class CouponEvent extends BaseEvent  {
    public CouponMyCouponVo couponMyCouponVo;
    public int type;

}
