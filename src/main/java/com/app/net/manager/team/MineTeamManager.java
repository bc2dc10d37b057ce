/*
 * Builds on BasePageManager to fetch FollowTeampatVo entries. initReq creates an empty
 * MineTeamReq, and request creates the ApiTeam proxy from NetSource's Retrofit instance on every
 * call before enqueuing mineTeam with that req. The listener returns the response list rather than
 * obj. It answers MINE_TEAN_SUCCESS or MINE_TEAN_FAIL directly, without calling the base handlers.
 */
package com.app.net.manager.team;

import com.app.net.common.BasePageManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.team.MineTeamReq;
import com.app.net.res.ResultObject;
import com.app.net.res.team.FollowTeampatVo;

import retrofit2.Response;

public class MineTeamManager extends BasePageManager<MineTeamReq>
{

	public static final int MINE_TEAN_SUCCESS = 72144;
	public static final int MINE_TEAN_FAIL = 15457;

	public MineTeamManager(RequestBack reqBack)
	{
		super(reqBack);
	}

	@Override
	public void initReq()
	{
		req = new MineTeamReq();
	}

	@Override
	public void request()
	{
		NetSource.getRetrofit().create(ApiTeam.class).mineTeam(getHeadMap(req), req)
				.enqueue(new DataManagerListener<ResultObject<FollowTeampatVo>>(req)
				{

					@Override
					public Object getObject(Response<ResultObject<FollowTeampatVo>> response)
					{
						return response.body().getList();
					}

					@Override
					public int onDealFailed(int state)
					{
						return MINE_TEAN_FAIL;
					}

					@Override
					public int onDealSucceed(int state)
					{
						return MINE_TEAN_SUCCESS;
					}
				});
	}
}
