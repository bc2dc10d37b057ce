/*
 * Lists a patient's medical history entries, with BasePager fields inherited.
 */
package com.app.net.req.health;

import com.app.net.req.BasePager;

public class CaseHistoryReq extends BasePager {
    public String patId;
    public String service = "nethos.pat.medicalhistroy.list";
}
