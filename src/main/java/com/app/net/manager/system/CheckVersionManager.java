/*
 * Reads the string system parameter keyed CLIENT_PAT_FORCE_UPDATE through ApiSystem getSystem and
 * hands the response's obj to the callback. getAbsReq builds req and stores it, and getCall takes
 * its headers from getHeadMap on that same req. doRequest enqueues the call with fixed success and
 * failure codes.
 */
package com.app.net.manager.system;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.RequestBack;
import com.app.net.req.system.SystemReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class CheckVersionManager extends BaseAbstractManager<ApiSystem, SystemReq, ResultObject<Object>>
{

	public static final int CHECKVERSIONMANAGER_SUCC = 90027;
	public static final int CHECKVERSIONMANAGER_FAIL = 90028;

	public CheckVersionManager(RequestBack reqBack)
	{
		super(reqBack);
	}

	@Override
	protected SystemReq getAbsReq()
	{
		req = new SystemReq();
		req.service = "nethos.system.param.string";
		req.key = "CLIENT_PAT_FORCE_UPDATE";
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
		return api.getSystem(getHeadMap(req), req);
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
				// Replaces whatever state the base passed with CHECKVERSIONMANAGER_SUCC, so a
				// RequestBack shared by several managers can tell which one answered; onDealFailed
				// does the same with CHECKVERSIONMANAGER_FAIL.
				return super.onDealSucceed(CHECKVERSIONMANAGER_SUCC);
			}

			@Override
			public int onDealFailed(int state)
			{
				return super.onDealFailed(CHECKVERSIONMANAGER_FAIL);
			}
		});
	}
}
