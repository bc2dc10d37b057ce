/*
 * Retrofit contract for asking the server for an upload token: token7n posts the request body with
 * caller-supplied headers to the app/ endpoint and returns an Upload7NRes.
 */
package com.app.net.manager.upload;

import com.app.net.req.upload.Upload7NReq;
import com.app.net.res.ResultObject;
import com.app.net.res.upload.Upload7NRes;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiUpload {

	//获取token
	@POST("app/")
	Call<ResultObject<Upload7NRes>> token7n(@HeaderMap Map<String, String> headers, @Body Upload7NReq req);
	
}
