/*
 * Looks up system information by type name through ApiSystem getSystemInformation and delivers
 * only the first entry of the returned list. getAbsReq creates req with the list service. A preset
 * setter or setTypeName then writes typeName on that stored req, and doRequest enqueues it.
 * Success and failure reach the callback as SYSTEMINFORMATIONMANAGER codes, whatever state the
 * base passes.
 */
package com.app.net.manager.system;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.RequestBack;
import com.app.net.req.system.SystemReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;
import com.app.utiles.other.EmptyUtils;

import retrofit2.Call;
import retrofit2.Response;

public class SystemInformationManager extends BaseAbstractManager<ApiSystem, SystemReq, ResultObject<SysInformation>>
{

	public static final int SYSTEMINFORMATIONMANAGER_SUCC = 90041;
	public static final int SYSTEMINFORMATIONMANAGER_FAIL = 90042;

	public SystemInformationManager(RequestBack reqBack)
	{
		super(reqBack);
	}

	@Override
	protected SystemReq getAbsReq()
	{
		req = new SystemReq();
		req.service = "nethos.system.information.sys.list";

		return req;
	}

	@Override
	protected Class<ApiSystem> getAbsClass()
	{
		return ApiSystem.class;
	}

	@Override
	protected Call<ResultObject<SysInformation>> getCall(ApiSystem api)
	{
		return api.getSystemInformation(getHeadMap(req), req);
	}

	@Override
	public void doRequest()
	{
		enqueue(new DataManagerListener<ResultObject<SysInformation>>(req)
		{

			@Override
			public Object getObject(Response<ResultObject<SysInformation>> response)
			{
				// When EmptyUtils.isListEmpty reports the list empty, the result is null and
				// get(0) is never called. Otherwise only index 0 is returned, so with three
				// entries the other two are dropped.
				return EmptyUtils.isListEmpty(response.body().getList()) ? null : response.body().getList().get(0);
			}

			@Override
			public int onDealSucceed(int state)
			{
				return super.onDealSucceed(SYSTEMINFORMATIONMANAGER_SUCC);
			}

			@Override
			public int onDealFailed(int state)
			{
				return super.onDealFailed(SYSTEMINFORMATIONMANAGER_FAIL);
			}
		});
	}

	/**
	 * Each preset setter only overwrites typeName, so whichever one runs last before doRequest
	 * decides the type sent.
	 */
	public void setMainPrivacy()
	{
		req.typeName = "主页隐私协议";// 设置类型名称
	}

	/**
	 * 挂号须知
	 */
	public void setRegistrationNotice()
	{
		req.typeName = "挂号须知";// 设置类型名称
	}

	/**
	 * 咨询隐私协议
	 */
	public void setConsultPrivacy()
	{
		req.typeName = "咨询隐私协议";// 设置类型名称
	}

	/**
	 * Writes the same field as the presets, for type names that have no preset setter.
	 */
	public void setTypeName(String typeName)
	{
		req.typeName = typeName;// 设置类型名称
	}
}
