/*
 * Adds a medical history entry with its time, content, attachment ids and patient id.
 */
package com.app.net.req.health;

import com.app.net.req.BasePager;

import java.util.List;

public class AddHistoryReq extends BasePager {
    /**
     * Primitive long, so it is 0 when unset.
     */
    public long medicalTime;
    public List<String> attaIdList;
    public String medicalContent;
    public String patId;
    public String service = "nethos.pat.medicalhistroy.add";
}
