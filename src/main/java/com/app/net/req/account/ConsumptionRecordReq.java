/*
 * Paged payment-order list with no filters beyond the inherited page number and size.
 */
package com.app.net.req.account;

import com.app.net.req.BasePager;

public class ConsumptionRecordReq extends BasePager {

    public String service = "nethos.pay.order.list";
}
