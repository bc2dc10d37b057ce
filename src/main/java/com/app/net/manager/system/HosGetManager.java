/*
 * Queries the nethos.book.dept.sub.state.get service through ApiSystem getHosGet for one hospital
 * id and department id, and hands back the response's obj with HOS_GET codes. getAbsReq creates
 * the request with only the service name set. setId then writes both ids into that stored req
 * before doRequest enqueues it, because getCall and the listener both read the same req field.
 */
package com.app.net.manager.system;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.RequestBack;
import com.app.net.req.system.HosGetReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class HosGetManager extends BaseAbstractManager<ApiSystem, HosGetReq, ResultObject<Object>>
{

	public String other;
	public static final int HOS_GET_SUCC = 910011;
	public static final int HOS_GET_FAIL = 910012;

	public HosGetManager(RequestBack reqBack)
	{
		super(reqBack);
	}

	@Override
	protected HosGetReq getAbsReq()
	{
		req = new HosGetReq();
		req.service = "nethos.book.dept.sub.state.get";
		return req;
	}

	@Override
	protected Class<ApiSystem> getAbsClass()
	{
		return ApiSystem.class;
	}

	@Override
	protected Call<ResultObject<Object>> getCall(ApiSystem api)
	{
		return api.getHosGet(getHeadMap(req), req);
	}

	/**
	 * Both ids are replaced together on each call, so calling it again before doRequest discards
	 * the earlier pair.
	 */
	public void setId(String bookHosId, String bookDeptId)
	{
		req.bookHosId = bookHosId;
		req.bookDeptId = bookDeptId;
	}

	@Override
	public void doRequest()
	{
		enqueue(new DataManagerListener<ResultObject<Object>>(req)
		{

			@Override
			public Object getObject(Response<ResultObject<Object>> response)
			{
				return response.body().getObj();
			}

			@Override
			public int onDealSucceed(int state)
			{
				return super.onDealSucceed(HOS_GET_SUCC);
			}

			@Override
			public int onDealFailed(int state)
			{
				return super.onDealFailed(HOS_GET_FAIL);
			}

		});
	}
}
