/*
 * Loads the visit records of one patient. setData lazily creates req and sets compatId, then
 * request posts it through PatApi.comPatRecordList and returns the response's list. The success
 * and failure overrides return this class's codes directly without calling the base
 * implementations.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.ComPatRecordReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysCommonPatRecord;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** 
 * @ClassName: ComPatRecordListManager 
 * @Description: 就诊人就诊记录
 *
 */
public class ComPatRecordListManager extends BaseManager {

	public ComPatRecordListManager(RequestBack requestBack) {
		super(requestBack);
	}
	private  ComPatRecordReq req;
	
	/**
	 * Creates req on first use and reuses it afterwards, so only compatId changes between calls.
	 * request needs setData to have run once, because req starts as null.
	 */
	public void setData(String compatId){
		if (req==null) {
			req=new ComPatRecordReq();
		}
		req.compatId=compatId;
	}
	public static final int COMPAT_RECORD_FAIL=97224;
	public static final int COMPAT_RECORD_SUCCESS=54635;
	public void request() {

		Retrofit retrofit = NetSource.getRetrofit();
		PatApi api = retrofit.create(PatApi.class);
		Call<ResultObject<SysCommonPatRecord>>  call= api.comPatRecordList(getHeadMap(req), req);
		call.enqueue(new DataManagerListener<ResultObject<SysCommonPatRecord>>(req) {

			@Override
			public Object getObject(Response<ResultObject<SysCommonPatRecord>> response) {
				
				return response.body().getList();
			}

			// Returns the code directly rather than passing it to super, unlike the managers that
			// call super.onDealFailed.
			@Override
			public int onDealFailed(int result) {
				
				return COMPAT_RECORD_FAIL;
			}
			@Override
			public int onDealSucceed(int result) {
				
				return COMPAT_RECORD_SUCCESS;
			}
		});
	}

}
