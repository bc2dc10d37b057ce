/*
 * Surgery query parameters; unlike most requests in this package it declares no service field. The
 * fields hold patient and record ids, two pairs of time bounds, and site, module and process
 * identifiers, all Strings left null until set.
 */
package com.app.net.req.surgery;

import com.app.net.req.BaseReq;

public class SurgeryReq extends BaseReq {


    public String compatMedicalRecord;//就诊人id
    public String STARTTIME;//开始时间
    public String ENDTIME;//结束时间
    public String PATID;//病人id
    public String SSXH;

    public String zyh;          //住院号
    public String bingah;       //病案号
    public String timeType;     //02/03/06正式预约，已维护时间,未维护时间
    public String statusCode;
    public String startDate;//开始日期
    public String endDate;//结束日期

    public String courtyardId;
    public String courtyardName;
    public String ssxhId;
    public String moduleCode;
    public String hosid;
    public String areaCode;
    public String processId;
    public String orgid;
}
