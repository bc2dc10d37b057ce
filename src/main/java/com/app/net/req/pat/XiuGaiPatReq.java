/*
 * Patient data change request; like PatVitalSignsReq it holds weight and height as Strings, plus
 * patWorkCode, address and compatId.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

public class XiuGaiPatReq extends BaseReq {
    public String service = "zheer.yygh.apiPatientService.changeHisPatientData";
    public String weight;
    public String orgid;
    public String height;
    public String patWorkCode;
    public String address;
    public String compatId;
}
