/*
 * Asks for one patient's inpatient fee details between startDate and endDate, both passed as
 * strings.
 */
package com.app.net.req.fee;

import com.app.net.req.BaseReq;

public class HosFeeDetailReq extends BaseReq{
    /**
     * bingrenId : 医院病人id
     */

    public String startDate;
    public String endDate;
    public String bingrenId;
    public String service = "zheer.yygh.ApiJyjcService.zhuyuanmx";
}
