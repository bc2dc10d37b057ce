/*
 * Check report list request: patient ids, phone, report id and a date range, followed by a block
 * of upper-case String fields. Every field except service and the parent's fields starts null.
 */
package com.app.net.req.report;

import com.app.net.req.BaseReq;

public class EndoscopeReportReq extends BaseReq {

    public String service = "zheer.yygh.ApiJyjcService.docCheckList";

    public String compatId;
    public String bingah;
    public String PHONENUM;
    public String reportID;
    public String patId;
    public String startDate;
    public String endDate;

    public String YYRQ;
    public String JCZT;
    public String BGZT;
    public String BAH;
    public String NAME;
    public String IDCARD;
    public String CJRQ;
    public String SQKS;
    public String NHECK_TYPE;
    public String BGRQ;
    public String YQBS;

}
