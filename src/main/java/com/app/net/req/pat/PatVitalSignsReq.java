/*
 * Vital signs update request; weight and height are Strings, so numeric values travel as text
 * together with jzkh, orgid, bingAnH and hosid.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

/**
 * Describe:更新病人体征信息
 */

public class PatVitalSignsReq extends BaseReq {
    public String service = "zheer.yygh.apiPatientService.changeHisVitalSigns";
    public String jzkh;
    public String weight;
    public String orgid;
    public String height;
    public String bingAnH;
    public String hosid;
}
