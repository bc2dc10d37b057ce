/*
 * Modifies an existing medical history entry, found by medicalId, with new time, content and
 * attachments.
 */
package com.app.net.req.health;

import com.app.net.req.BasePager;

import java.util.List;

public class UpdateHistoryReq extends BasePager {
    public List<String> attaIdList;
    /**
     * Primitive long, so it is 0 when unset.
     */
    public long medicalTime;
    public String userId;
    public String medicalContent;
    public String medicalId;
    public String service = "nethos.pat.medicalhistroy.modify";
}
