/*
 * Logs the patient out by posting a PatLogOutReq through PatApi.patLogOut. The stored token is
 * cleared when the listener extracts the response object. PAT_OUTLOGIN_SUCCEED or
 * PAT_OUTLOGIN_FAILED is returned without calling the base handlers.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.Constraint;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.PatLogOutReq;
import com.app.net.res.BaseResult;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** 
 * @ClassName: PatLogOutManager 
 * @Description: 退出登录
 *
 */
public class PatLogOutManager extends BaseManager {
	public PatLogOutManager(RequestBack requestBack) {
		super(requestBack);
	}

	PatLogOutReq req;

	public static final int PAT_OUTLOGIN_SUCCEED = 702;
	public static final int PAT_OUTLOGIN_FAILED = 704;

	public void request() {
		// No fields are set on the request here, so it is created once and reused for later calls.
		if (req == null) {
			req=new PatLogOutReq();
		}
		Retrofit retrofit = NetSource.getRetrofit();
		PatApi api = retrofit.create(PatApi.class);
		Call<BaseResult> call = api.patLogOut(getHeadMap(req), req);
		call.enqueue(new DataManagerListener<BaseResult>(req) {

			@Override
			public Object getObject(Response<BaseResult> response) {
				// The token is set to null before delegating to the base getObject, so it is
				// cleared whenever this method runs, whatever the body contains.
				Constraint.setTOKEN(null);
				return super.getObject(response);
			}

			@Override
			public int onDealFailed(int result) {

				return PAT_OUTLOGIN_FAILED;
			}

			@Override
			public int onDealSucceed(int result) {

				return PAT_OUTLOGIN_SUCCEED;
			}
		});
	}

}
