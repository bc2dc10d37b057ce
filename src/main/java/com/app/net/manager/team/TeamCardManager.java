/*
 * Loads team card details as a TeamInfoVo. setData creates the TeamCardReq on first use and stores
 * the id. request sends it via teamCardDetail on a Retrofit proxy built from NetSource each time.
 * Unlike setIsFocus in TeamAddCancelManager, setData does not send, so the caller calls request
 * afterwards.
 */
package com.app.net.manager.team;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.team.TeamCardReq;
import com.app.net.res.ResultObject;
import com.app.net.res.team.TeamInfoVo;

import retrofit2.Response;

public class TeamCardManager extends BaseManager
{
	public static final int TEAM_CARD_SUCCESS = 42214;
	public static final int TEAM_CARD_FALL = 71215;

	public TeamCardManager(RequestBack reqBack)
	{
		super(reqBack);
	}

	/**
	 * Null until setData runs; request reads it, so setData must come first.
	 */
	private TeamCardReq req;

	public void setData(String id)
	{
		if (req == null)
		{
			req = new TeamCardReq();
		}
		req.id = id;

	}

	public void request()
	{
		NetSource.getRetrofit().create(ApiTeam.class).teamCardDetail(getHeadMap(req), req)
				.enqueue(new DataManagerListener<ResultObject<TeamInfoVo>>(req)
				{

					@Override
					public Object getObject(Response<ResultObject<TeamInfoVo>> response)
					{
						return response.body().getObj();
					}

					@Override
					public int onDealFailed(int state)
					{

						return TEAM_CARD_FALL;
					}

					@Override
					public int onDealSucceed(int state)
					{
						return TEAM_CARD_SUCCESS;
					}
				});
	}
}
