/*
 * Cancels the one order identified by orderId.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class CancelOrderReq extends BaseReq {
    public String orderId;
    public String service = "nethos.book.order.cancel";
}
