/*
 * Declares the Retrofit endpoints used by the patient managers. Every method POSTs its request
 * object as the body to the same relative path "app/", with the caller's map sent as headers.
 * Because the path is shared, which operation runs depends on the headers and body; some managers
 * set a service field on the request for this. Most methods wrap their payload in ResultObject,
 * while a few return BaseResult or a result type directly. Managers obtain an implementation with
 * Retrofit.create, call one method and enqueue the returned Call.
 */
package com.app.net.manager.pat;

import com.app.net.req.pat.AuthListReq;
import com.app.net.req.pat.AuthReq;
import com.app.net.req.pat.BindCheckReq;
import com.app.net.req.pat.BindNewReq;
import com.app.net.req.pat.CheckDetailReq;
import com.app.net.req.pat.CheckDetailSchoolReq;
import com.app.net.req.pat.CheckReferralCodeReq;
import com.app.net.req.pat.CheckReportReq;
import com.app.net.req.pat.CheckReportSchoolReq;
import com.app.net.req.pat.ComPatRecordReq;
import com.app.net.req.pat.CompatBindReq;
import com.app.net.req.pat.PatInfoReq;
import com.app.net.req.pat.PatLogOutReq;
import com.app.net.req.pat.PatVitalSignsReq;
import com.app.net.req.pat.QueueNumReq;
import com.app.net.req.pat.TestReportReq;
import com.app.net.req.pat.XiuGaiPatReq;
import com.app.net.res.BaseResult;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.CheckAddressOrderResult;
import com.app.net.res.pat.CheckDetailResult;
import com.app.net.res.pat.CheckDetailSchoolResult;
import com.app.net.res.pat.CheckReportResult;
import com.app.net.res.pat.CheckReportSchoolResult;
import com.app.net.res.pat.PromoteRecord;
import com.app.net.res.pat.QueueNumVo;
import com.app.net.res.pat.SysCommonPatRecord;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.net.res.pat.SysUserAuth;
import com.app.net.res.pat.TestReportResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/** 
 * @ClassName: PatApi 
 * @Description: 就诊人相关接口
 *
 */
public interface PatApi {
	/**
	 * The parameter named page carries the header map, as in every method here. patInfo's payload
	 * is a single SysPat read through ResultObject.
	 */
	@POST("app/")
	public Call<ResultObject<SysPat>> patInfo(@HeaderMap Map<String, String> page, @Body PatInfoReq req);
	
	/**
	 * Returns a plain BaseResult with no typed payload, which PatHisVitalSignsManager hands to its
	 * listener as is.
	 */
	@POST("app/")
	public Call<BaseResult> vitalSigns(@HeaderMap Map<String, String> page, @Body PatVitalSignsReq req);
	
	/**
	 * Returns a ResultObject typed by SysUserAuth. Callers choose getObj or getList on such
	 * results, as the managers here do for their own calls.
	 */
	@POST("app/")
	public Call<ResultObject<SysUserAuth>> authList(@HeaderMap Map<String, String> page, @Body AuthListReq req);
	
	/**
	 * The payload type is Boolean, so the answer arrives as the ResultObject's content rather than
	 * as a dedicated result class.
	 */
	@POST("app/")
	public Call<ResultObject<Boolean>> authPat(@HeaderMap Map<String, String> page, @Body AuthReq req);
	
	
	/** 判断或绑定HOS*/
	@POST("app/")
	public Call<ResultObject<String>> bindCheck(@HeaderMap Map<String, String> page, @Body BindCheckReq req);
	
	/**
	 * Shares BindNewReq with unBindMed. UBindMedManager sets that request's service field to an
	 * unbind service name, so one body type serves both calls.
	 */
	@POST("app/")
	public Call<ResultObject<SysCommonPatVo>> bindNew(@HeaderMap Map<String, String> page, @Body BindNewReq req);
	/** 验证是否首次下单 */
	@POST("app/")
	public Call<ResultObject<Boolean>> checkFirstOrder(@HeaderMap Map<String, String> page, @Body PatInfoReq req);
	/** 推荐码*/
	@POST("app/")
	public Call<ResultObject<PromoteRecord>> checkReferralCode(@HeaderMap Map<String, String> page, @Body CheckReferralCodeReq req);
	
	/** 查询检查报告*/
	@POST("app/")
	public Call<ResultObject<CheckReportResult>> checkReport(@HeaderMap Map<String, String> page, @Body CheckReportReq req);
	/** 健康体检报告*/
	@POST("app/")
	public Call<ResultObject<CheckReportSchoolResult>> checkSchoolReport(@HeaderMap Map<String, String> page, @Body CheckReportSchoolReq req);
	/** 查询检测报告*/
	@POST("app/")
	public Call<ResultObject<TestReportResult>> testReport(@HeaderMap Map<String, String> page, @Body TestReportReq req);
	/** 报告详细*/
	@POST("app/")
	public Call<ResultObject<CheckDetailResult>> checkDetial(@HeaderMap Map<String, String> page, @Body CheckDetailReq req);
	/** 健康体检报告详细*/
	@POST("app/")
	public Call<ResultObject<CheckDetailSchoolResult>> checkDetialSchool(@HeaderMap Map<String, String> page, @Body CheckDetailSchoolReq req);
	/** 申请快递收件地址详细*/
	@POST("app/")
	public Call<CheckAddressOrderResult> checkAddressOrder(@HeaderMap Map<String, String> page,@Body PatInfoReq req );
	/** 退出*/
	@POST("app/")
	public Call<BaseResult> patLogOut(@HeaderMap Map<String, String> page,@Body PatLogOutReq req );
	/** 查看是否绑定就诊人*/
	@POST("app/")
	public Call<ResultObject<SysCommonPatVo>> checkBind(@HeaderMap Map<String, String> page, @Body CompatBindReq req);
	/** 查询排队信息*/
	@POST("app/")
	public Call<ResultObject<QueueNumVo>>  myQueueNum(@HeaderMap Map<String, String> page, @Body QueueNumReq req);
	/** 就诊人就诊记录*/
	@POST("app/")
	public  Call<ResultObject<SysCommonPatRecord>>  comPatRecordList(@HeaderMap Map<String, String> page, @Body ComPatRecordReq req);
	/** 解绑就诊人*/
	@POST("app/")
	public Call<ResultObject<SysCommonPatVo>> unBindMed(@HeaderMap Map<String, String> page, @Body BindNewReq req);
	/** 修改就诊人信息*/
	@POST("app/")
	public Call<BaseResult> changeHisPatData(@HeaderMap Map<String, String> page, @Body XiuGaiPatReq req);
	
}
