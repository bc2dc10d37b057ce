/*
 * Paged order-list query that inherits page number and size, filtered by hospital, rate state,
 * order state and compat.
 */
package com.app.net.req.account;

import com.app.net.req.BasePager;

public class BookOrderReq extends BasePager {
    public String bookHosId, rateState, compatId;
    public String service = "nethos.book.order.list";
    public String orderState;
    public String subPatientId;
    public String orgid;
    public String hzid;

}
