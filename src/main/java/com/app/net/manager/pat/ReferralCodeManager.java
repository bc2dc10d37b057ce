/*
 * Either queries the recorded referral or submits a new referral code, both through
 * PatApi.checkReferralCode. checkResult and sendCode prepare the shared req with different service
 * names and set type, which request passes to the listener alongside req. The listener returns the
 * response's single object and gives CHECK_SUCCED or CHECK_FAILED to the base handlers. One of the
 * two preparers must run before request, since req starts as null.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.CheckReferralCodeReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.PromoteRecord;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** 
 * @ClassName: ReferralCodeManager 
 * @Description: 推荐码
 *
 */
public class ReferralCodeManager extends BaseManager {

	public ReferralCodeManager(RequestBack requestBack) {
		super(requestBack);
	}

	private CheckReferralCodeReq req;
	public String type = "";

	// 查询推荐结果
	public void checkResult() {
		if (req == null) {
			req = new CheckReferralCodeReq();
		}
		// Clears type so the listener gets "" for a query. req.code is not cleared, so a code from
		// an earlier sendCode still travels with the query.
		type = "";
		req.service = "smarthos.promote.record.get";
	}

	// 输入推荐码
	public void sendCode(String code) {
		if (req == null) {
			req = new CheckReferralCodeReq();
		}
		req.service = "smarthos.promote.record.insert";
		req.code = code;
		// The code is also kept in type so that request can hand it to the listener.
		type = code;
	}

	public static final int CHECK_SUCCED = 802;
	public static final int CHECK_FAILED = 803;

	public void request() {

		Retrofit retrofit = NetSource.getRetrofit();
		PatApi api = retrofit.create(PatApi.class);
		Call<ResultObject<PromoteRecord>> call = api.checkReferralCode(getHeadMap(req), req);
		call.enqueue(new DataManagerListener<ResultObject<PromoteRecord>>(req, type) {

			@Override
			public Object getObject(Response<ResultObject<PromoteRecord>> response) {

				return response.body().getObj();
			}

			@Override
			public int onDealSucceed(int result) {

				return super.onDealSucceed(CHECK_SUCCED);
			}

			@Override
			public int onDealFailed(int result) {

				return super.onDealFailed(CHECK_FAILED);
			}
		});

	}

}
