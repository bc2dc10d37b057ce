/*
 * Fetches an upload token through ApiUpload and caches the latest result together with the path it
 * was requested for. One of the set...Req methods fills the shared request's model type, name and
 * file type before doRequest is called. A successful response stores the token, the path and the
 * current time. A repeat call for the same path within one hour answers from that cache with code
 * 600 and makes no network call.
 */
package com.app.net.manager.upload;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.upload.Upload7NReq;
import com.app.net.res.ResultObject;
import com.app.net.res.upload.Upload7NRes;

import java.util.Date;

import retrofit2.Response;

public class Uploading7NTokenManager extends BaseManager{
	
	public final static int UPLOADING_7N_WHAT_TOKEN_SUCCED = 600;
	public final static int UPLOADING_7N_WHAT_TOKEN_FAILED = UPLOADING_7N_WHAT_TOKEN_SUCCED + 1;
	
	private Upload7NReq req;
	//七牛
	private Upload7NRes upload7NRes;
	private String path;
	private long time;

	public Uploading7NTokenManager(RequestBack requestBack) {
		super(requestBack);
		req = new Upload7NReq();
	}
	
	/**
	 * Both video variants fix fileType to VIDEO; only this one lets the caller choose the model
	 * type.
	 */
	public void setVideoReq(String attaModelType,String originalName) {
		req.attaModelType = attaModelType;
		req.originalName = originalName;
		req.fileType = "VIDEO";
	}
	
	public void setVideoReq(String originalName) {
		req.attaModelType = "DOC_ARTICLE";
		req.originalName = originalName;
		req.fileType = "VIDEO";
	}
	
	public void setVoiceReq(String originalName) {
		req.attaModelType = "DOC_ARTICLE";
		req.originalName = originalName;
		req.fileType = "AUDIO";
	}
	
	public void doRequest(String path) {
		long timeNow = new Date().getTime();
		// 同一路径一小时内复用已获取的token
		if (path.equals(this.path) && (timeNow-this.time)< 60*60*1000) {
			onBack(Uploading7NTokenManager.UPLOADING_7N_WHAT_TOKEN_SUCCED,upload7NRes, "",path,false);
			return;
		}
		NetSource.getRetrofit().create(ApiUpload.class)
		.token7n(getHeadMap(req), req)
		.enqueue(new DataManagerListener<ResultObject<Upload7NRes>>(req, path) {
			@Override
			public Object getObject(Response<ResultObject<Upload7NRes>> response) {
				ResultObject<Upload7NRes> object = response.body();
				Upload7NRes res = object.getObj();
				// A null payload leaves the cache as it was, so the previously cached path and
				// time stay in effect.
				if(res!=null){
					upload7NRes = res;
					Uploading7NTokenManager.this.path = other;
					Uploading7NTokenManager.this.time = new Date().getTime();
				}
				return res;
			}
			@Override
			public int onDealSucceed(int code) {
				return super.onDealSucceed(UPLOADING_7N_WHAT_TOKEN_SUCCED);
			}
			@Override
			public int onDealFailed(int code) {
				return super.onDealFailed(UPLOADING_7N_WHAT_TOKEN_FAILED);
			}
		});
    }
}
