/*
 * Consult and team id pair, with no service field set here.
 */
package com.app.net.req.team;

import com.app.net.req.BaseReq;

/** 
 * 查询团队成员
 *
 */
public class TeamServerReq  extends BaseReq {
	public String consultId;
	public String id;
}
