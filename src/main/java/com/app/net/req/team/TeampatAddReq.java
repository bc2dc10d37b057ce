/*
 * Join-team request; service has no preset value and stays null unless set, unlike its sibling
 * requests.
 */
package com.app.net.req.team;

import com.app.net.req.BaseReq;

//参加医生团队
public class TeampatAddReq extends BaseReq {
    public String service;
    public String teamId;
}
