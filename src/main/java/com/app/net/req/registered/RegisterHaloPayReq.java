/*
 * Order payment request with the same fields as RegisterPayReq; only the preset service name
 * differs.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;

public class RegisterHaloPayReq extends BaseReq {


    public String service="nethos.book.order.pay.v4";
    public String orderId;//订单ID
    public String registeType;
    public String returnUrl;

}
