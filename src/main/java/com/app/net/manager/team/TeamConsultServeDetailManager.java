/*
 * Follows the same path as TeamConsultServeDetail1Manager, but with the
 * smarthos.serve.info.consult.details service and both ids. setData writes id and consultId into
 * the stored req, and doRequest sends it through getConsultServerDetail, returning the response
 * obj. No state codes are overridden, so the base listener's own codes reach the callback.
 */
package com.app.net.manager.team;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.RequestBack;
import com.app.net.req.team.TeamServerReq;
import com.app.net.res.ResultObject;
import com.app.net.res.team.ServeBaseInfoVo;

import retrofit2.Call;
import retrofit2.Response;

public class TeamConsultServeDetailManager
		extends BaseAbstractManager<ApiTeam, TeamServerReq, ResultObject<ServeBaseInfoVo>>
{

	public TeamConsultServeDetailManager(RequestBack reqBack)
	{
		super(reqBack);
	}

	@Override
	protected TeamServerReq getAbsReq()
	{
		req = new TeamServerReq();
		req.service = "smarthos.serve.info.consult.details";
		return req;
	}

	/**
	 * Both values go into the one body, e.g. setData("a", "b") sends id a and consultId b.
	 */
	public void setData(String id, String consultId)
	{
		req.id = id;
		req.consultId = consultId;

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
