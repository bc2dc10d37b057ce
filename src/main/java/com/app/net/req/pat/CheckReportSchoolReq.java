/*
 * School check list request for one cardId; the range fields are named starTime and endTime.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

public class CheckReportSchoolReq extends BaseReq {
    public String service="zheer.yygh.ApiJyjcService.schoolcheckList";

    public String cardId;

    public String starTime;
    public String endTime;
}
