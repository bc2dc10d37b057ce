/*
 * Requests ad settings: request posts the AdsettingReq through ApiAccount.adsetting, and the
 * listener returns the body's list of SysAdSetting. The request object is created once, with the
 * manager, and the same object is reused on every call.
 */
package com.app.net.manager.adsetting;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.manager.account.ApiAccount;
import com.app.net.req.adsetting.AdsettingReq;
import com.app.net.res.ResultObject;
import com.app.net.res.adsetting.SysAdSetting;

import retrofit2.Response;

public class AdsettingManager extends BaseManager {
	public static final int DELETE_SUCCED = 202;
	public static final int DELETE_FAILED = 203;

	AdsettingReq req = new AdsettingReq();

	public AdsettingManager(RequestBack requestBack) {
		super(requestBack);
	}

	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class)
				.adsetting(this.getHeadMap(this.req), this.req)
				.enqueue(new BaseManager.DataManagerListener<ResultObject<SysAdSetting>>(this.req) {
					@Override
					public Object getObject(Response<ResultObject<SysAdSetting>> response) {
						return response.body().getList();
					}

					// Ignores the incoming code and passes DELETE_SUCCED to the base
					// implementation, returning whatever that returns; onDealFailed does the same
					// with DELETE_FAILED.
					public int onDealSucceed(int whatSucceed) {
						return super.onDealSucceed(DELETE_SUCCED);
					}

					public int onDealFailed(int whatFaile) {
						return super.onDealFailed(DELETE_FAILED);
					}
				});
	}
}
