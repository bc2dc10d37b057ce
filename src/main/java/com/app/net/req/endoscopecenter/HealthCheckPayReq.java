package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//用户缴费
public class HealthCheckPayReq extends BaseReq {

    //id
    public String id;
    //优惠券Id
    public String myCouponId;

    //	smarthos.healthcheck.pay	 体检预约支付
    public String service = "smarthos.healthcheck.pay";


}
