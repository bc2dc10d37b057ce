/*
 * Queries an inpatient fee summary by card number, patient id and hosid through the service below.
 */
package com.app.net.req.fee;

import com.app.net.req.BaseReq;

public class HosFeeReq extends BaseReq{


    /**
     * compatId : 证件号
     * service : zheer.yygh.ApiJyjcService.zhuyuanfy
     */

    public String compatId;
    public String patId;
    public String service = "zheer.yygh.ApiJyjcService.zhuyuanfy";
    public String hosid;


}
