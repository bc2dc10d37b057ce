/*
 * Team info card request keyed by the id string.
 */
package com.app.net.req.team;

import com.app.net.req.BaseReq;

/** 
 * 查询团队信息
 *
 */
public class TeamCardReq extends BaseReq {
	
	public String service = "smarthos.team.info.card";
	public String id;
}
