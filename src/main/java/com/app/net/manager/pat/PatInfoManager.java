/*
 * Loads the current patient's information by posting PatInfoReq through PatApi.patInfo and
 * returning the response's single object. No setter fills req, so it is sent as constructed. The
 * listener returns PAT_INFO_SUCCESS or PAT_INFO_FAIL without calling the base handlers.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.PatInfoReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysPat;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** 
 * @ClassName: PatInfoManager 
 * @Description: 获取就诊人信息
 *
 */
public class PatInfoManager extends BaseManager {

	public PatInfoManager(RequestBack requestBack) {
		super(requestBack);
	}
	
	/**
	 * Package-private and created with the manager, so every request call reuses this one
	 * instance.
	 */
	PatInfoReq req=new PatInfoReq();

	//请求成功
	public static final int PAT_INFO_SUCCESS=81212;
	//请求失败
	public static final int PAT_INFO_FAIL=42288;
	public void request() {

		Retrofit retrofit=NetSource.getRetrofit();
		PatApi api=retrofit.create(PatApi.class);
		Call<ResultObject<SysPat>> call= api.patInfo(getHeadMap(req), req);
		call.enqueue(new DataManagerListener<ResultObject<SysPat>>(req) {

			@Override
			public Object getObject(Response<ResultObject<SysPat>> response) {
				
				return response.body().getObj();
			}
			@Override
			public int onDealFailed(int result) {
				
				// The incoming result is discarded in favour of this class's own code.
				return PAT_INFO_FAIL;
			}
			@Override
			public int onDealSucceed(int result) {
				
				return PAT_INFO_SUCCESS;
			}
		});
	}

}
