/*
 * Deletes one medical history entry identified by medicalId.
 */
package com.app.net.req.health;

import com.app.net.req.BasePager;

public class DeleteHistoryReq extends BasePager {
    public String medicalId;
    public String service = "nethos.pat.medicalhistroy.delete";
}
