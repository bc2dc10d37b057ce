/*
 * Paged request carrying consultation, record, doctor and diagnosis identifiers as plain strings;
 * it defines no constructor, so every field here starts null until a caller sets it.
 */
package com.app.net.req.consult;

import com.app.net.req.BasePager;

public class ConsultReq extends BasePager {

    public String consultId;
    public String compatId;
    public String docId;
    public String jobNumber	;
    public String complained	;
    public String diagnosis	;
    public String diagnosisCode	;
    public String medicalOpinion	;
    public String allergyHistory;
    public String exclusiveCodeId;
    public String specialCode	;
    public String moduleType	;
}
