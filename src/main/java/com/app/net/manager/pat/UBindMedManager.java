/*
 * Unbinds a patient's medical record through PatApi.unBindMed on the BaseAbstractManager
 * framework. getAbsReq builds a BindNewReq with the unbind service name and keeps it in req, and
 * setCompatId writes the record id into that same object. getCall sends req, and doRequest
 * enqueues a listener that returns the response's single object. That listener reports
 * UBINDMEDMANAGER_SUCC or UBINDMEDMANAGER_FAIL to the base handlers.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.BindNewReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysCommonPatVo;

import retrofit2.Call;
import retrofit2.Response;

/** 
 * @ClassName: UBindMedManager 
 * @Description: 解除绑定
 *
 */
public class UBindMedManager extends BaseAbstractManager<PatApi, BindNewReq, ResultObject<SysCommonPatVo>> {

	public UBindMedManager(RequestBack requestBack) {
		super(requestBack);
	}

	@Override
	protected BindNewReq getAbsReq() {
		// Setting the service name here means any req built by this method targets unbinding.
		// Keeping it in the field lets getCall and setCompatId use the same object.
		req = new BindNewReq();
		req.service = "nethos.pat.compat.medicalrecord.unbind";
		return req;
	}

	@Override
	protected Class<PatApi> getAbsClass() {
		return PatApi.class;
	}

	@Override
	protected Call<ResultObject<SysCommonPatVo>> getCall(PatApi api) {
		return api.unBindMed(getHeadMap(req), req);
	}

	
	public static final int  UBINDMEDMANAGER_SUCC=90007;
	public static final int UBINDMEDMANAGER_FAIL=90008;
	@Override
	public void doRequest() {

		enqueue(new BaseManager.DataManagerListener<ResultObject<SysCommonPatVo>>(req) {

			@Override
			public Object getObject(Response<ResultObject<SysCommonPatVo>> response) {
				return response.body().getObj();
			}

			@Override
			public int onDealSucceed(int result) {
				
				return super.onDealSucceed(UBINDMEDMANAGER_SUCC);
			}
			@Override
			public int onDealFailed(int result) {
				
				return super.onDealFailed(UBINDMEDMANAGER_FAIL);
			}

		});
	}

	/**
	 * Writes into the req made by getAbsReq. This method does not create one, so req must already
	 * exist.
	 */
	public void setCompatId(String compatRecordId) {
		req.compatRecordId = compatRecordId;
	}

}
