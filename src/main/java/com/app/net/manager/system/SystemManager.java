/*
 * Reads one system parameter at a time through ApiSystem getSystem, reusing a single stored
 * request whose service and key the setters rewrite. getAbsReq sets neither service nor key, so a
 * setter is expected to run before anything is sent. The charity, continuation and image setters
 * only configure req, and the caller still calls doRequest. The pay and popup setters configure
 * req and then call doRequest(String) at once, passing the key name as the listener's extra
 * argument. Both doRequest variants report SYSTEMMANAGER codes.
 */
package com.app.net.manager.system;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.RequestBack;
import com.app.net.req.system.SystemReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class SystemManager extends BaseAbstractManager<ApiSystem, SystemReq, ResultObject<Object>>
{

	public String other;
	public static final int SYSTEMMANAGER_SUCC = 90011;
	public static final int SYSTEMMANAGER_FAIL = 90012;

	public SystemManager(RequestBack reqBack)
	{
		super(reqBack);
	}

	@Override
	protected SystemReq getAbsReq()
	{
		req = new SystemReq();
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
				return super.onDealSucceed(SYSTEMMANAGER_SUCC);
			}

			@Override
			public int onDealFailed(int state)
			{
				return super.onDealFailed(SYSTEMMANAGER_FAIL);
			}
		});
	}

	/**
	 * Differs from doRequest() only in passing other to the listener constructor. The setters
	 * below pass the same string they put in key, e.g. setSelfPayStatus passes "SELF_PAY_STATUS".
	 */
	public void doRequest(String other)
	{
		enqueue(new DataManagerListener<ResultObject<Object>>(req, other)
		{

			@Override
			public Object getObject(Response<ResultObject<Object>> response)
			{
				return response.body().getObj();
			}

			@Override
			public int onDealSucceed(int state)
			{
				return super.onDealSucceed(SYSTEMMANAGER_SUCC);
			}

			@Override
			public int onDealFailed(int state)
			{
				return super.onDealFailed(SYSTEMMANAGER_FAIL);
			}
		});
	}

	/**
	 * Configures only; unlike the pay and popup setters further down, nothing is sent until
	 * doRequest is called.
	 */
	public void setCharityClinics()
	{
		req.service = "nethos.system.param.boolean";
		req.key = "FREE_CLINIC_SWITCH_STATUS";
	}

	public void setCharitonLine()
	{
		req.service = "nethos.system.param.boolean";
		req.key = "CONTINUATION_STATE";
	}

	public void setImageOpen()
	{
		req.service = "nethos.system.param.boolean";
		req.key = "IMAGE_OPERATE";
	}

	/**
	 * Sets the request and sends it at once. Because req is shared, the next setter rewrites the
	 * same object this call's listener was given.
	 */
	public void setSelfPayStatus()
	{
		req.service = "nethos.system.param.boolean";
		req.key = "SELF_PAY_STATUS";
		doRequest("SELF_PAY_STATUS");
	}

	public void setRechargePayStatus()
	{
		req.service = "nethos.system.param.boolean";
		req.key = "RECHARGE_PAY_STATUS";
		doRequest("RECHARGE_PAY_STATUS");
	}

	public void setHosBusPopOpen()
	{
		req.service = "nethos.system.param.boolean";
		req.key = "HOSPITALIZATION_BUSINESS_POPUP_OPEN";
		doRequest("HOSPITALIZATION_BUSINESS_POPUP_OPEN");
	}
}
