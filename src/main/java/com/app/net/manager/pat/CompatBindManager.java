/*
 * Checks whether a patient is bound by posting req through PatApi.checkBind and returning the
 * response's single object. Either setData overload lazily creates req and fills it, and request
 * relies on that having happened. Success and failure reach the base handlers as CHANGE_SUCCED and
 * CHANGE_FAILED.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.CompatBindReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysCommonPatVo;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** 
 * @ClassName: CompatBindManager 
 * @Description: 验证绑定状态
 *
 */
public class CompatBindManager extends BaseManager {

	public CompatBindManager(RequestBack requestBack) {
		super(requestBack);
	}

	public CompatBindReq req ;
	
	/**
	 * Only compatId is written. A bookHosId set by an earlier two-argument call stays in the
	 * reused req and is sent again.
	 */
	public void setData(String compatId){
		if (req==null) {
			req=new CompatBindReq();
		}
		req.compatId=compatId;
		
	}
	
	
	/**
	 * Fills both fields on the same lazily created req that the one-argument overload uses.
	 */
	public void setData(String compatId,Integer bookHosId){
		if (req==null) {
			req=new CompatBindReq();
		}
		req.compatId=compatId;
		req.bookHosId=bookHosId;
	}
	
	public static final int CHANGE_SUCCED=802;
	public static final int CHANGE_FAILED=803;
	public void request() {

		Retrofit retrofit = NetSource.getRetrofit();
		PatApi api = retrofit.create(PatApi.class);
		Call<ResultObject<SysCommonPatVo>>  call= api.checkBind(getHeadMap(req), req);
		call.enqueue(new DataManagerListener<ResultObject<SysCommonPatVo>>(req) {

			@Override
			public Object getObject(Response<ResultObject<SysCommonPatVo>> response) {
				
				return response.body().getObj();
			}
			
			@Override
			public int onDealSucceed(int result) {
				
				return super.onDealSucceed(CHANGE_SUCCED);
			}
			@Override
			public int onDealFailed(int result) {
				
				return super.onDealFailed(CHANGE_FAILED);
			}
		});
	}

}
