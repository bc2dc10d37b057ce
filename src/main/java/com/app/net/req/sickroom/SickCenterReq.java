/*
 * Patient index page request keyed by the patient id in compatId.
 */
package com.app.net.req.sickroom;

import com.app.net.req.BaseReq;

public class SickCenterReq extends BaseReq {
public  String service="smarthos.demonstrationward.app.pat.index";
public String compatId;//就诊人id
}
