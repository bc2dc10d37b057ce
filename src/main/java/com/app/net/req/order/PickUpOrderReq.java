/*
 * Paged request for the yyqh order list service, with bookHosId and subPatientId as String
 * filters.
 */
package com.app.net.req.order;

import com.app.net.req.BasePager;

/**
 * Describe:我的医技待取列表参数
 */

public class PickUpOrderReq extends BasePager {
    public String service = "nethos.book.yyqh.order.list";
    public String bookHosId;
    public String subPatientId;
}
