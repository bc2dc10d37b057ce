/*
 * Paged request for the patient's coupon code; the constructor only fixes the service code.
 */
package com.app.net.req.coupon;

import com.app.net.req.BasePager;

/**
 * 描述：    优惠码
 */
public class UserCouponCodeReq extends BasePager {
        public String service;
        public UserCouponCodeReq(){
            service = "smarthos.coupon.pat.code.get";
        }

}
