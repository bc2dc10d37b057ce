/*
 * Retrofit interface for app-level calls: an update check and an app-open log. Both POST to the
 * same relative path "app/" with a header map and a body, so the body type and its fields select
 * which call is made.
 */
package com.app.net.manager.app;

import com.app.net.req.account.App;
import com.app.net.req.app.OpenAppReq;
import com.app.net.res.ResultObject;
import com.app.net.res.app.AppRes;
import com.app.net.res.app.SysAppUserEnterLog;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiApp {

	// 检测更新
	@POST("app/")
	Call<ResultObject<AppRes>> appUpdate(@HeaderMap Map<String, String> headers, @Body App req);
	
	// app打开
	@POST("app/")
	Call<ResultObject<SysAppUserEnterLog>> openApp(@HeaderMap Map<String, String> headers, @Body OpenAppReq req);

}
