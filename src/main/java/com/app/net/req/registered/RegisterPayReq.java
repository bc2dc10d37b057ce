/*
 * Order payment request: order id, register type and a return URL string.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;

public class RegisterPayReq extends BaseReq {


    public String service="nethos.book.order.pay.v3";
    public String orderId;//订单ID
    public String registeType;
    public String returnUrl;

}
