package com.app.net.req.coupon;

import com.app.net.req.BasePager;

/**
 * 描述：    优惠券列表
 */
public class CouponListReq extends BasePager {
//    currentService	String    服务编码 例：NETHOS.SMARTHOS.CONSULT.VIDEO
    public String currentService;
//    payMoney	Integer    服务价格 单位：分
    public Integer payMoney;
    /**
     * Same filters as the count request, but paged.
     */
    public String service;
    public CouponListReq(){
        service = "smarthos.coupon.mycoupon.list";
    }

}
