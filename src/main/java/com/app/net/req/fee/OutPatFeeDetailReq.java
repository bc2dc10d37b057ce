/*
 * Requests outpatient fee details for one jiesuanId and shoufeiId pair, scoped by hosid.
 */
package com.app.net.req.fee;

import com.app.net.req.BaseReq;

public class OutPatFeeDetailReq extends BaseReq{

    public String jiesuanId;
    public String shoufeiId;
    public String service = "zheer.yygh.ApiJyjcService.menzhenfy";
    public String hosid;
}
