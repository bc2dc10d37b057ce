/*
 * Paged examination call request; date and bingah are strings, with orgid and hosid alongside.
 */
package com.app.net.req.queues;

import com.app.net.req.BasePager;

public class QueuesCheckReq extends BasePager {
    public String  service="zheer.yygh.ApiJyjcService.examinationCall";

    public String date;
    public String bingah;
    //下拉刷新可不传，上拉不能不传
    public String orgid;
    public String hosid;
}
