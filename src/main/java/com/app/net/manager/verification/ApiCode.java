/*
 * Retrofit contract for a multipart POST to app/ that sends service, spid, oper, channel, random
 * and sign as separate parts alongside one file part, and expects a string result.
 */
package com.app.net.manager.verification;

import com.app.net.res.ResultObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiCode {

	@Multipart
	@POST("app/")
	Call<ResultObject<String>> uploading(
			//服务名
			@Part("service") RequestBody service,
			@Part("spid") RequestBody spid,
			@Part("oper") RequestBody oper,
			@Part("channel") RequestBody channel,
			@Part("random") RequestBody random,
			@Part("sign") RequestBody sign,
			@Part MultipartBody.Part file
			);
}
