/*
 * Paged team list request whose only field of its own is the service name.
 */
package com.app.net.req.team;

import com.app.net.req.BasePager;

/**
 * 查询团队列表
 *
 */
public class TeamListReq extends BasePager {
	public String service = "smarthos.team.info.list";
}
