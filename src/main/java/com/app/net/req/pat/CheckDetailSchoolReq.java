/*
 * Request for the school check info service, keyed by reportId and cardId.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

public class CheckDetailSchoolReq extends BaseReq {
    public String service = "zheer.yygh.ApiJyjcService.schoolcheckInfo";
    public String reportId;
    public String cardId;
}
