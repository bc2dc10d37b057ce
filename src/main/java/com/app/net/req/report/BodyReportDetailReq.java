/*
 * Report detail request carrying the BAH, TIJIANBM and JIEKOULB values as strings.
 */
package com.app.net.req.report;

import com.app.net.req.BaseReq;

public class BodyReportDetailReq extends BaseReq {

    public String service="zheer.yygh.ApiJyjcService.ExamListDetails";

    public String BAH;
    public String TIJIANBM;
    public String JIEKOULB;
}
