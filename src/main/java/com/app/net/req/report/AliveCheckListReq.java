/*
 * Check list request keyed by the registration number held in DJH.
 */
package com.app.net.req.report;

import com.app.net.req.BaseReq;

public class AliveCheckListReq extends BaseReq {

    public String service = "zheer.yygh.ApiJyjcService.checkHjList";
    public String DJH;//登记号
}
