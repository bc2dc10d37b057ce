/*
 * Paged team-patient list request whose only field is a preset service name.
 */
package com.app.net.req.team;

import com.app.net.req.BasePager;

public class MineTeamReq extends BasePager {

    public String service="smarthos.follow.teampat.list";
}
