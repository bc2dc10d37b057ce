/*
 * Booking order detail request, keyed by order id and patient id.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;

public class RegisteredDetailReq extends BaseReq {

    public String service = "nethos.book.order.detail";
    public String orderId;
    public String compatId;//就诊人ID

}
