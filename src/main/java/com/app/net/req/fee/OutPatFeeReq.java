/*
 * Queries a patient's outpatient fee records over a startDate to endDate range, scoped by hosid.
 */
package com.app.net.req.fee;

import com.app.net.req.BaseReq;

public class OutPatFeeReq extends BaseReq{


    public String jzkh;
    public String compatId;
    public String patId;
    public String startDate;
    public String endDate;
    public String service = "zheer.yygh.ApiJyjcService.menzhenjl";
    public String hosid;
}
