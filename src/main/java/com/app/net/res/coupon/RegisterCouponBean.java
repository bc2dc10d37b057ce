/*
 * Response with an Integer obj and a coupon list, plus the BaseResult fields.
 */
package com.app.net.res.coupon;

import com.app.net.res.BaseResult;

import java.util.List;

public class RegisterCouponBean extends BaseResult {

    public Integer obj;

    public List<CouponMyCouponVo> list;

}
