/*
 * Loads region code data: getList creates an AreaListReq, and request posts it asynchronously
 * through ApiAddress.areaList, with headers built from the same request object. The listener
 * returns the body's list of GbArea entries and reports ADDR_LIST_SUCCESS or ADDR_LIST_FAIL,
 * whatever code it receives.
 */
package com.app.net.manager.addressManager;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.address.AreaListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.area.GbArea;

import retrofit2.Response;

//三级地区数据
public class AreaListManager extends BaseManager {

	private AreaListReq req;
	public static final int ADDR_LIST_SUCCESS = 87774;
	public static final int ADDR_LIST_FAIL = 55447;

	public AreaListManager(RequestBack requestBack) {
		super(requestBack);
	}

	public void getList() {
		// request reads this field, so getList must have set it before request is called directly.
		req = new AreaListReq();
		this.request();
	}

	public void request() {
		NetSource.getRetrofit().create(ApiAddress.class)
				.areaList(this.getHeadMap(this.req), this.req)
				.enqueue(new BaseManager.DataManagerListener<ResultObject<GbArea>>(this.req) {
					@Override
					public Object getObject(Response<ResultObject<GbArea>> response) {
						return response.body().getList();
					}

					@Override
					public int onDealFailed(int whatFaile) {
						return ADDR_LIST_FAIL;
					}

					@Override
					public int onDealSucceed(int whatSucceed) {
						return ADDR_LIST_SUCCESS;
					}
				});
	}
}
