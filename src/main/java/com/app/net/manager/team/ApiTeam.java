/*
 * Retrofit declarations for the team requests. Every method POSTs to the same "app/" path with a
 * header map and a request body; they differ only in body type and in the result type wrapped in
 * ResultObject. getServerDetail and getConsultServerDetail share TeamServerReq but decode to
 * different result classes. teamList and teamCardDetail both decode TeamInfoVo.
 */
package com.app.net.manager.team;

import com.app.net.req.team.MineTeamReq;
import com.app.net.req.team.TeamCardReq;
import com.app.net.req.team.TeamListReq;
import com.app.net.req.team.TeamServerReq;
import com.app.net.req.team.TeampatAddReq;
import com.app.net.res.ResultObject;
import com.app.net.res.team.FollowTeampat;
import com.app.net.res.team.FollowTeampatVo;
import com.app.net.res.team.ServeBaseInfo;
import com.app.net.res.team.ServeBaseInfoVo;
import com.app.net.res.team.TeamInfoVo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiTeam
{

	@POST("app/")
	Call<ResultObject<ServeBaseInfo>> getServerDetail(@HeaderMap Map<String, String> headParams,
			@Body TeamServerReq req);

	@POST("app/")
	Call<ResultObject<ServeBaseInfoVo>> getConsultServerDetail(@HeaderMap Map<String, String> headParams,
			@Body TeamServerReq req);

	@POST("app/")
	Call<ResultObject<TeamInfoVo>> teamList(@HeaderMap Map<String, String> headParams, @Body TeamListReq req);

	@POST("app/")
	Call<ResultObject<FollowTeampatVo>> mineTeam(@HeaderMap Map<String, String> headParams, @Body MineTeamReq req);

	@POST("app/")
	Call<ResultObject<FollowTeampat>> teamfocus(@HeaderMap Map<String, String> headParams, @Body TeampatAddReq req);

	@POST("app/")
	Call<ResultObject<TeamInfoVo>> teamCardDetail(@HeaderMap Map<String, String> headParams, @Body TeamCardReq req);
}
