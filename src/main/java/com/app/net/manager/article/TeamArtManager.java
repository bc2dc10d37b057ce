/*
 * Pages through a team's articles: initReq creates the TeamArtListReq, setData puts the team id
 * and title on it, and request posts it asynchronously through ApiArt.getTeamArtList. The listener
 * returns the body's list of DocArticleVo and reports TEAM_ART_SUCCSEE or TEAM_ART_FAIL, whatever
 * code it receives.
 */
package com.app.net.manager.article;

import com.app.net.common.BaseManager;
import com.app.net.common.BasePageManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.team.TeamArtListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.DocArticleVo;

import retrofit2.Response;

public class TeamArtManager extends BasePageManager<TeamArtListReq> {

	public static final int TEAM_ART_FAIL =  87877;
	public static final int TEAM_ART_SUCCSEE = 58784;
	
	public TeamArtManager(RequestBack requestBack) {
		super(requestBack);
	}
	
	@Override
	public void initReq() {
		req = new TeamArtListReq();
	}
	
	public void setData(String teamId, String title){
		// Writes to req in place, so initReq must have created it first; a later setData call
		// overwrites both fields.
		req.teamId = teamId;
		req.title =title;
	}

	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiArt.class)
				.getTeamArtList(this.getHeadMap(this.req), this.req)
				.enqueue(new BaseManager.DataManagerListener<ResultObject<DocArticleVo>>(this.req) {

					@Override
					public Object getObject(
							Response<ResultObject<DocArticleVo>> response) {
						return response.body().getList();
					}

					@Override
					public int onDealFailed(int whatFaile) {
						return TEAM_ART_FAIL;
					}

					@Override
					public int onDealSucceed(int whatSucceed) {
						return TEAM_ART_SUCCSEE ;
					}
				});
		
	}

}
