/*
 * Updates a patient's complaint, allergy, past and family history text through the medical-info
 * modify service.
 */
package com.app.net.req.health;

import com.app.net.req.BaseReq;

public class CaseUpdateBaseReq extends BaseReq {
    public String presentingComplaint;
    public String allergyHistory;
    public String pastHistory;
    public String familyHistory;
    public String patId;
    public String service = "nethos.pat.medicalinfo.modify";
}
