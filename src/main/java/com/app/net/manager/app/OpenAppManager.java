/*
 * Logs an app open: setData fills an OpenAppReq with the open type and device details taken from
 * android.os.Build and DeviceUtil, and request posts it asynchronously through ApiApp.openApp.
 * setData must run before request, since it is the only place the request object is created. The
 * listener returns one SysAppUserEnterLog and reports OPEN_APP_SUCCESS or OPEN_APP_FAIL.
 */
package com.app.net.manager.app;

import android.os.Build;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.app.OpenAppReq;
import com.app.net.res.ResultObject;
import com.app.net.res.app.SysAppUserEnterLog;
import com.app.utiles.other.DeviceUtil;

import retrofit2.Response;

//APP打开
public class OpenAppManager extends BaseManager {
	public static final int OPEN_APP_SUCCESS=45712;
	public static final int OPEN_APP_FAIL=78714;
	public OpenAppReq req;

	public OpenAppManager(RequestBack requestBack) {
		super(requestBack);
	}
	 
	public void setData(String appOpenType){
		// The object is created on first use and then reused, so each later setData call
		// overwrites the same object; every field set here is reassigned on each call.
		if(req == null)req = new OpenAppReq();
		this.req.appOpenType=appOpenType;
		this.req.deviceName =Build.PRODUCT;
		this.req.osVersion = Build.VERSION.RELEASE;
		this.req.deviceVersion =  Build.ID;
		this.req.deviceId =  DeviceUtil.getPesudoUniqueID();
	}

	public void request() {
		NetSource.getRetrofit().create(ApiApp.class)
		.openApp(this.getHeadMap(this.req), this.req)
		.enqueue(
				new BaseManager.DataManagerListener<ResultObject<SysAppUserEnterLog>>(this.req)
				{
					@Override
					public Object getObject(
							Response<ResultObject<SysAppUserEnterLog>> response) {
						return response.body().getObj();
					}

					@Override
					public int onDealFailed(int whatFaile) {
						return OPEN_APP_FAIL;
					}

					@Override
					public int onDealSucceed(int whatSucceed) {
						return OPEN_APP_SUCCESS;
					}
				}
				);
	}

}
