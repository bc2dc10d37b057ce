/*
 * Requests video data for a consultation via ApiVideo.account. setReq or setReqEnd builds the
 * request and must come first; doRequest then reports code 500 on success or 501 on failure.
 */
package com.app.net.manager.video;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.video.VideoReq;
import com.app.net.res.ResultObject;
import com.app.net.res.video.ConsultVideoVo;

import retrofit2.Response;

public class VideoAccountManager extends BaseManager{

	public final static int ACCOUNT_WHAT_SUCCEED = 500;
	public final static int ACCOUNT_WHAT_FAILED = ACCOUNT_WHAT_SUCCEED + 1;
	
	//请求
	private VideoReq req;
	
	public VideoAccountManager(RequestBack requestBack) {
		super(requestBack);
	}
	
	//设置请求参数
	public void setReq(String consultId) {
		// Each setter replaces the whole request, so the last one called decides which service is
		// sent.
		req = new VideoReq();
		req.consultId = consultId;
		req.service =  "nethos.consult.info.intovideo";
	}
	//结束接口
	public void setReqEnd(String consultId) {
		// Uses the same endpoint and response type as setReq; only the service name differs.
		req = new VideoReq();
		req.consultId = consultId;
		req.service =  "nethos.consult.group.exitvideo";
	}
	/**
	 * Without a prior setReq or setReqEnd call, req is still null when the headers and body are
	 * built.
	 */
	public void doRequest(){
		NetSource.getRetrofit().create(ApiVideo.class)
		.account(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<ConsultVideoVo>>(req) {
			@Override
			public Object getObject(Response<ResultObject<ConsultVideoVo>> response) {
				return response.body().getObj();
			}
			
			@Override
			public int onDealSucceed(int code) {
				return super.onDealSucceed(ACCOUNT_WHAT_SUCCEED);
			}
			@Override
			public int onDealFailed(int code) {
				return super.onDealFailed(ACCOUNT_WHAT_FAILED);
			}
		});
	}
	
}
