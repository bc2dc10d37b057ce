/*
 * Paged team article request by team id and title; isPublish starts true.
 */
package com.app.net.req.team;

import com.app.net.req.BasePager;

/** 
 * 发表的文章列表
 *
 */
public class TeamArtListReq extends BasePager {
	
	public  String service="nethos.doc.article.team.list";
	public  String teamId;
	public  String title;
	public  boolean isPublish = true;

}
