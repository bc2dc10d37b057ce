/*
 * Submits a patient's height and weight through PatApi.vitalSigns on the BaseAbstractManager
 * framework. getAbsReq builds the request and stores it in req, while getAbsClass and getCall tell
 * the base class which API and method to use. doRequest enqueues a listener that returns the whole
 * BaseResult and reports Vital_Signs_SUCC or Vital_Signs_FAIL to the base handlers.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.PatVitalSignsReq;
import com.app.net.res.BaseResult;

import retrofit2.Call;
import retrofit2.Response;

/** 
 * @ClassName: PatHisVitalSignsManager 
 * @Description: 提交身高体重
 *
 */
public class PatHisVitalSignsManager extends BaseAbstractManager<PatApi,PatVitalSignsReq,BaseResult>{

	public PatHisVitalSignsManager(RequestBack requestBack) {
		super(requestBack);
	}

	@Override
	protected PatVitalSignsReq getAbsReq() {
		// Assigns the field as well as returning it, since setData and getCall read req directly.
		req = new PatVitalSignsReq();
		return req;
	}

	@Override
	protected Class<PatApi> getAbsClass() {
		return PatApi.class;
	}

	@Override
	protected Call<BaseResult> getCall(PatApi api) {
		return api.vitalSigns(getHeadMap(req), req);
	}
	
	
	/**
	 * Writes into the req made by getAbsReq. Every call fixes hosid and orgid to the same
	 * constant, overwriting any earlier values.
	 */
	public void setData(String jzkh, String bingAnH, String height, String weight) {
		req.jzkh = jzkh;
		req.bingAnH = bingAnH;
		req.height = height;
		req.weight = weight;
		req.hosid = "095101";
		req.orgid = "095101";
	}
	//数据请求成功
	public static final int Vital_Signs_SUCC=91123;
	//数据请求失败
	public static final int Vital_Signs_FAIL=91124;
	@Override
	public void doRequest ()
	{
		enqueue(new BaseManager.DataManagerListener<BaseResult>(req) {

			@Override
			public Object getObject(Response<BaseResult> response) {
				
				// There is no wrapped payload here, so the body itself is the result object.
				return response.body();
			}
			@Override
			public int onDealSucceed(int result) {
				
				return super.onDealSucceed(Vital_Signs_SUCC);
			}
			@Override
			public int onDealFailed(int result) {
				
				return super.onDealFailed(Vital_Signs_FAIL);
			}
		});
	}
	

}
