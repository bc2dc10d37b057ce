/*
 * Loads service base details as a ServeBaseInfo via ApiTeam getServerDetail with the
 * smarthos.serve.info.details service. getAbsReq builds and stores req, setId writes the id into
 * it, and doRequest enqueues it; getCall, setId and the listener all share the one req field. The
 * response obj is passed back with DEALSUCCEED or DEALFAILED in place of the incoming state.
 */
package com.app.net.manager.team;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.RequestBack;
import com.app.net.req.team.TeamServerReq;
import com.app.net.res.ResultObject;
import com.app.net.res.team.ServeBaseInfo;

import retrofit2.Call;
import retrofit2.Response;

public class TeamServerDetailManager extends BaseAbstractManager<ApiTeam, TeamServerReq, ResultObject<ServeBaseInfo>>
{

	public static final int DEALSUCCEED = 90001;
	public static final int DEALFAILED = 90002;

	public TeamServerDetailManager(RequestBack reqBack)
	{
		super(reqBack);
	}

	@Override
	protected TeamServerReq getAbsReq()
	{
		req = new TeamServerReq();
		req.service = "smarthos.serve.info.details";
		return req;
	}

	@Override
	protected Class<ApiTeam> getAbsClass()
	{
		return ApiTeam.class;
	}

	@Override
	protected Call<ResultObject<ServeBaseInfo>> getCall(ApiTeam api)
	{
		return api.getServerDetail(getHeadMap(req), req);
	}

	@Override
	public void doRequest()
	{
		enqueue(new DataManagerListener<ResultObject<ServeBaseInfo>>(req)
		{

			@Override
			public Object getObject(Response<ResultObject<ServeBaseInfo>> response)
			{

				return response.body().getObj();
			}

			@Override
			public int onDealSucceed(int state)
			{

				return super.onDealSucceed(DEALSUCCEED);
			}

			@Override
			public int onDealFailed(int state)
			{

				return super.onDealFailed(DEALFAILED);
			}
		});
	}

	/**
	 * Needs req from getAbsReq to exist, and must run before doRequest for the id to be sent.
	 */
	public void setId(String id)
	{
		req.id = id;

	}
}
