/*
 * Fetches one string system parameter through ApiSystem getSystem and reports the outcome through
 * the shared RequestBack with this class's own result codes. getAbsReq builds the request and
 * stores it in req, keyed to ESCORT_APPLICATION. setCeritificate switches the key on that same
 * stored request, so it has to run after req exists and before doRequest. doRequest enqueues the
 * call and passes back the response's obj field.
 */
package com.app.net.manager.surgery;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.RequestBack;
import com.app.net.manager.system.ApiSystem;
import com.app.net.req.system.SystemReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class SurgerySystemManager extends BaseAbstractManager<ApiSystem, SystemReq, ResultObject<Object>>
{

	public static final int ESCORT_SUCC = 93027;
	public static final int ESCORT_FAIL = 93028;

	public SurgerySystemManager(RequestBack reqBack)
	{
		super(reqBack);
	}

	@Override
	protected SystemReq getAbsReq()
	{
		req = new SystemReq();
		req.service = "nethos.system.param.string";
		req.key = "ESCORT_APPLICATION";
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
				// The incoming state is dropped and the base handler gets ESCORT_SUCC instead; the
				// failure path does the same with ESCORT_FAIL.
				return super.onDealSucceed(ESCORT_SUCC);
			}

			@Override
			public int onDealFailed(int state)
			{
				return super.onDealFailed(ESCORT_FAIL);
			}
		});
	}

	public void setCeritificate()
	{
		// Changes the shared req in place, so only calls enqueued after this one use the
		// certificate key.
		req.key = "ESCORT_CERTIFICATE";
	}
}
