/*
 * Requests a patient's basic medical information by patId.
 */
package com.app.net.req.health;

import com.app.net.req.BaseReq;

public class CaseBaseReq extends BaseReq {
    public String patId;
    public String service = "nethos.pat.medicalinfo.details";
}
