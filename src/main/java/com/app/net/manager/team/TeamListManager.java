/*
 * Fetches teams as TeamInfoVo entries through ApiTeam teamList. It returns the response list, with
 * TEAM_LIST codes returned directly rather than through the base handlers. initReq creates the
 * request with pageSize 0, and request builds a fresh Retrofit proxy from NetSource on every call.
 */
package com.app.net.manager.team;

import com.app.net.common.BasePageManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.team.TeamListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.team.TeamInfoVo;

import retrofit2.Response;

public class TeamListManager extends BasePageManager<TeamListReq>
{
	public static final int TEAM_LIST_SUCCESS = 57487;
	public static final int TEAM_LIST_FAIL = 37887;

	public TeamListManager(RequestBack reqBack)
	{
		super(reqBack);
	}

	@Override
	public void initReq()
	{
		req = new TeamListReq();
		req.pageSize=0;
	}

	@Override
	public void request()
	{
		NetSource.getRetrofit().create(ApiTeam.class).teamList(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<TeamInfoVo>>(req)
		{

			@Override
			public Object getObject(Response<ResultObject<TeamInfoVo>> response)
			{
				return response.body().getList();
			}

			@Override
			public int onDealFailed(int state)
			{

				return TEAM_LIST_FAIL;
			}
			@Override
			public int onDealSucceed(int state)
			{
				return TEAM_LIST_SUCCESS;
			}
		});
	}
}
