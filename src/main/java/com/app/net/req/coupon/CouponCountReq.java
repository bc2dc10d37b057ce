package com.app.net.req.coupon;

import com.app.net.req.BaseReq;

/**
 * 描述：    可用优惠卷数量
 */
public class CouponCountReq extends BaseReq {
//    currentService	String    服务编码  例：NETHOS.SMARTHOS.CONSULT.VIDEO
    public String currentService;
//    payMoney	Integer    服务价格 单位：分
    public Integer payMoney;
    /**
     * payMoney is in cents as an Integer, so null means no price filter.
     */
    public String service;
    public CouponCountReq(){
        service = "smarthos.coupon.mycoupon.unused.count";
    }
}
