/*
 * Sends a login request through ApiAccount.loginIn and passes the SysPat payload of the response
 * on to the RequestBack through the listener.
 */
package com.app.net.manager.verification;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.manager.account.ApiAccount;
import com.app.net.req.LoginBeanReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysPat;

import retrofit2.Response;

public class CodeCheckManager extends BaseManager {

	private LoginBeanReq loginBeanReq;

	public CodeCheckManager(RequestBack requestBack) {
		super(requestBack);
	}

	/**
	 * Creates the request object only on first use; later calls keep the same object.
	 */
	public void setData(String str,String code) {
		if (loginBeanReq == null) {
			loginBeanReq = new LoginBeanReq();
		}
	}

	/**
	 * onDealSucceed and onDealFailed are not overridden here, so the codes passed on are the ones
	 * DataManagerListener picks by default.
	 */
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class)
				.loginIn(getHeadMap(loginBeanReq), loginBeanReq)
				.enqueue(new DataManagerListener<ResultObject<SysPat>>() {
					@Override
					public Object getObject(Response<ResultObject<SysPat>> response) {
						return response.body().getObj();
					}
				});
	}
}
