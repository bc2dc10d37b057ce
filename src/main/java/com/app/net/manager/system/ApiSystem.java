/*
 * Retrofit declarations whose three methods all POST to the same "app/" path, each with a
 * caller-built header map and a request body object; they differ only in body type and in the type
 * wrapped in ResultObject.
 */
package com.app.net.manager.system;

import com.app.net.req.system.HosGetReq;
import com.app.net.req.system.SystemReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiSystem
{

	@POST("app/")
	Call<ResultObject<Object>> getSystem(@HeaderMap Map<String, String> headParams, @Body SystemReq req);

	@POST("app/")
	Call<ResultObject<Object>> getHosGet(@HeaderMap Map<String, String> headParams, @Body HosGetReq req);

	@POST("app/")
	Call<ResultObject<SysInformation>> getSystemInformation(@HeaderMap Map<String, String> headParams,
			@Body SystemReq req);
}
