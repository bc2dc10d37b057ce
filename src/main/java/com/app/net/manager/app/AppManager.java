/*
 * Checks for an app update. The constructor writes the application's package name into a single
 * App request, and doRequest posts that object asynchronously through ApiApp.appUpdate, reusing it
 * on each call. The listener returns the body's single AppRes and passes APP_WHAT_SUCCEED or
 * APP_WHAT_FAILED to the base handlers in place of the code it receives.
 */
package com.app.net.manager.app;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.App;
import com.app.net.res.ResultObject;
import com.app.net.res.app.AppRes;
import com.app.ui.activity.base.BaseApplication;

import retrofit2.Response;

public class AppManager extends BaseManager{
	
	public static final int APP_WHAT_SUCCEED = 900;
	public static final int APP_WHAT_FAILED = 901;
	
	
	private App req = new App();
	
	public AppManager(RequestBack requestBack) {
		super(requestBack);
		// Reads BaseApplication.context, so the application context must be set before this
		// manager is built.
		req.bundleId = BaseApplication.context.getPackageName();
	}

	public void doRequest(){
		NetSource.getRetrofit().create(ApiApp.class).appUpdate(this.getHeadMap(this.req),this.req).enqueue(new BaseManager.DataManagerListener<ResultObject<AppRes>>(req) {
			@Override
			public Object getObject(Response<ResultObject<AppRes>> response) {
				return response.body().getObj();
			}

			@Override
			public int onDealSucceed(int what) {
				int succeed = super.onDealSucceed(APP_WHAT_SUCCEED);
				return succeed;
			}

			@Override
			public int onDealFailed(int what) {
				int failed = super.onDealFailed(APP_WHAT_FAILED);
				return failed;
			}
		});
	}
}
