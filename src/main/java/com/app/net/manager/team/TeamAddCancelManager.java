/*
 * Follows or cancels a team in one call. setIsFocus creates the request on first use, picks the
 * add or cancel service from the flag, sets the team id and sends at once through request. The
 * same req is reused on later calls, and the listener returns the response obj with
 * TEAM_ADD_CANCEL codes.
 */
package com.app.net.manager.team;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.team.TeampatAddReq;
import com.app.net.res.ResultObject;
import com.app.net.res.team.FollowTeampat;

import retrofit2.Response;

public class TeamAddCancelManager extends BaseManager
{
	TeampatAddReq req;
	public static final int TEAM_ADD_CANCEL_SUCCESS = 78477;
	public static final int TEAM_ADD_CANCEL_FAIL = 69877;

	public TeamAddCancelManager(RequestBack reqBack)
	{
		super(reqBack);
	}

	public void setIsFocus(boolean isFocus, String teamId)
	{
		if (req == null)
		{
			req = new TeampatAddReq();
		}
		// True selects the add service and false the cancel service, e.g. setIsFocus(false, id)
		// sends smarthos.follow.teampat.cancel.
		req.service = isFocus ? "smarthos.follow.teampat.add" : "smarthos.follow.teampat.cancel";
		req.teamId = teamId;
		request();

	}

	/**
	 * Expects setIsFocus to have created req first, since this reads req directly.
	 */
	public void request()
	{
		NetSource.getRetrofit().create(ApiTeam.class).teamfocus(getHeadMap(req), req)
				.enqueue(new DataManagerListener<ResultObject<FollowTeampat>>(req)
				{

					@Override
					public Object getObject(Response<ResultObject<FollowTeampat>> response)
					{
						return response.body().getObj();
					}

					@Override
					public int onDealFailed(int state)
					{

						return TEAM_ADD_CANCEL_FAIL;
					}

					@Override
					public int onDealSucceed(int state)
					{
						return TEAM_ADD_CANCEL_SUCCESS;
					}
				});
	}
}
