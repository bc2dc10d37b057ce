/*
 * Fetches consult service details as a ServeBaseInfoVo using the
 * nethos.personal.serve.info.details service. getAbsReq builds and stores req, setData writes the
 * consult id into it, and doRequest enqueues getConsultServerDetail with that req. The listener
 * overrides only getObject, so the base listener's own state codes reach the callback unchanged.
 */
package com.app.net.manager.team;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.RequestBack;
import com.app.net.req.team.TeamServerReq;
import com.app.net.res.ResultObject;
import com.app.net.res.team.ServeBaseInfoVo;

import retrofit2.Call;
import retrofit2.Response;

public class TeamConsultServeDetail1Manager
		extends BaseAbstractManager<ApiTeam, TeamServerReq, ResultObject<ServeBaseInfoVo>>
{

	public TeamConsultServeDetail1Manager(RequestBack reqBack)
	{
		super(reqBack);
	}

	@Override
	protected TeamServerReq getAbsReq()
	{
		req = new TeamServerReq();
		req.service = "nethos.personal.serve.info.details";
		return req;
	}

	/**
	 * Sets only consultId; id stays as getAbsReq left it.
	 */
	public void setData(String id)
	{
		req.consultId = id;

	}

	@Override
	protected Class<ApiTeam> getAbsClass()
	{
		return ApiTeam.class;
	}

	@Override
	protected Call<ResultObject<ServeBaseInfoVo>> getCall(ApiTeam api)
	{
		return api.getConsultServerDetail(getHeadMap(req), req);
	}

	@Override
	public void doRequest()
	{
		enqueue(new DataManagerListener<ResultObject<ServeBaseInfoVo>>(req)
		{

			@Override
			public Object getObject(Response<ResultObject<ServeBaseInfoVo>> response)
			{

				return response.body().getObj();
			}
		});
	}
}
