/*
 * Paged request for the draw blood call service, with orgid and hosid as String fields.
 */
package com.app.net.req.queues;

import com.app.net.req.BasePager;

public class QueuesBloodReq extends BasePager {
    public String  service="zheer.yygh.ApiJyjcService.drawBloodCall";

    //上拉加载不可为空
    public String orgid;
    public String hosid;
}
