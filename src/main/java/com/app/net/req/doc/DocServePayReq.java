package com.app.net.req.doc;

import com.app.net.req.BaseReq;

/**
 * 描述：    咨询服务支付
 */
public class DocServePayReq extends BaseReq {
//    orderId	否(PayType=0时必传)	String	咨询id	111
    public String orderId;
//    callbackUrl	否	String	支付后回调到该链接
    public String callbackUrl;
    /**
     * orderId is required when the pay type is 0.
     */
    public String service;

    public DocServePayReq(){
        this.service = "smarthos.consult.info.pay";
    }
}
