/*
 * Saves the guardian's name, relationship, ID card and mobile for the compat identified by
 * compatId.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class GuardianMaintenanceReq extends BaseReq {
    public String guardianName;
    public String guardianRelationship;
    public String guardianIdcard;
    public String compatId;
    public String guardianMobile;
    public String service = "nethos.compat.guardian.maintenance";
}
