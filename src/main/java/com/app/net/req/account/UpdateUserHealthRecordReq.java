/*
 * Updates the complaint, allergy, past and family history for a patId held as a boxed Integer, not
 * a String.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class UpdateUserHealthRecordReq extends BaseReq {
    public String presentingComplaint, allergyHistory, pastHistory, familyHistory, service = "nethos.pat.medicalinfo.modify";
    public Integer patId;
}
