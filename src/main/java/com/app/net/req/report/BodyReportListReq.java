/*
 * Paged report list request; it extends BasePager rather than BaseReq and adds patient ids, a date
 * range and JIEKOULB.
 */
package com.app.net.req.report;

import com.app.net.req.BasePager;

public class BodyReportListReq extends BasePager {


    public String service="zheer.yygh.ApiJyjcService.ExamList";

    public String compatId;
    public String patId;
    public String STARTDATE;
    public String ENDDATE;
    public String JIEKOULB;


}
