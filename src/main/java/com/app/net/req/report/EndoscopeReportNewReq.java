/*
 * PDF route query request for one record number and date range; type starts as ECG unless reset.
 */
package com.app.net.req.report;

import com.app.net.req.BaseReq;

public class EndoscopeReportNewReq extends BaseReq {

    public String service = "zheer.yygh.ApiJyjcService.queryPdfRoute";

    public String bingah;//病案号
    public String type = "ECG";
    public String startDate;
    public String endDate;


}
