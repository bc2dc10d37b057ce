/*
 * Fetches the user's saved address list: getList builds an empty AddressListReq and request posts
 * it asynchronously through ApiAddress.addressList, with headers built from that same request
 * object. The listener takes the list from the response body and reports ADDR_SUCCESS or
 * ADDR_FAIL, whatever code it is given.
 */
package com.app.net.manager.addressManager;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.address.AddressListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.address.SysPatAddressVo;

import retrofit2.Response;

public class AddressManager extends BaseManager {
	private AddressListReq req;
	public static final int ADDR_SUCCESS = 54577;
	public static final int ADDR_FAIL = 99988;

	public AddressManager(RequestBack requestBack) {
		super(requestBack);
	}

	public void getList() {
		// request reads this field, so getList must run first; calling request on its own before
		// then passes a null request.
		req = new AddressListReq();
		this.request();
	}

	public void request() {
		NetSource.getRetrofit().create(ApiAddress.class)
		.addressList(this.getHeadMap(this.req), this.req)
		.enqueue(new BaseManager.DataManagerListener<ResultObject<SysPatAddressVo>>(this.req) {
			@Override
			public Object getObject(Response<ResultObject<SysPatAddressVo>> response) {
				return response.body().getList();
			}

			@Override
			public int onDealFailed(int whatFaile) {
				return ADDR_FAIL;
			}

			@Override
			public int onDealSucceed(int whatSucceed) {
				return ADDR_SUCCESS;
			}
		});
	}
}
