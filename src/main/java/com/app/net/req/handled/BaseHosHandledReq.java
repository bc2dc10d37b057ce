/*
 * Holds hospitalization application data such as exam time, blood pressures, white blood cell
 * count and bed type, all as strings, with no preset service.
 */
package com.app.net.req.handled;

import com.app.net.req.BaseReq;

public class BaseHosHandledReq extends BaseReq {
    public String orgid;
    public String hosid;
    public String bingah;
    public String examTime;
    public String mensesDate;
    public String remark;
    public String diastolicPressure;
    public String whiteBloodCell;
    public String applyNumber;
    public String whiteBloodCellDate;
    public String personalNeed;
    public String bedType;
    public String medicinal;
    public String applyHospitalDate;
    public String systolicPressure;
}
