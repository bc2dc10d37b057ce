/*
 * Declares the Retrofit calls that the report managers use. Each is a POST whose headers come from
 * the manager's header map and whose body is the manager's request object. Every method targets
 * the same relative path, so the calls are told apart only by their headers and bodies, not by the
 * URL. Most of them wrap their payload in ResultObject; repostDetail and getEcgDetail return their
 * model directly.
 */
package com.app.net.manager.report;

import com.app.net.req.endoscopecenter.CheckBodyCenterReq;
import com.app.net.req.report.BodyReportDetailReq;
import com.app.net.req.report.BodyReportListReq;
import com.app.net.req.report.EndoscopeReportNewReq;
import com.app.net.req.report.EndoscopeReportReq;
import com.app.net.res.ResultObject;
import com.app.net.res.report.BodyReportDetail;
import com.app.net.res.report.BodyReportListRes;
import com.app.net.res.report.EcgImageVo;
import com.app.net.res.report.EcgItemNewVo;
import com.app.net.res.report.EcgItemVo;
import com.app.net.res.report.HealthCheckIndexModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Each manager builds an implementation with NetSource.getRetrofit().create and enqueues the
 * returned Call, so every call declared here runs asynchronously.
 */
public interface ReportApi {
    /**
     * 健康管理中心
     * @param headMap
     * @param body
     * @return
     */
    @POST("app/")
    Call<ResultObject<HealthCheckIndexModel>> bodyCenter(@HeaderMap Map<String,String> headMap,@Body CheckBodyCenterReq body);

    /**
     * 获取体检报告详情
     * @param headerMap
     * @param body
     * @return
     */
    @POST("app/")
    Call<BodyReportDetail> repostDetail(@HeaderMap Map<String,String> headerMap, @Body BodyReportDetailReq body);

    /**
     * 获取体检报告列表
     * @param headerMap
     * @param body
     * @return
     */
    @POST("app/")
    Call<ResultObject<BodyReportListRes>> repostList(@HeaderMap Map<String, String> headerMap, @Body BodyReportListReq body);

    /**
     * “胃肠检查”老版本获取心电图列表
     * @param headerMap
     * @param body
     * @return
     */
    @POST("app/")
    Call<ResultObject<EcgItemVo>> getEcgList(@HeaderMap Map<String, String> headerMap, @Body EndoscopeReportReq body);

    /**
     * “胃肠检查”老版本获取心电图图片
     * @param headerMap
     * @param body
     * @return
     */
    @POST("app/")
    Call<EcgImageVo> getEcgDetail(@HeaderMap Map<String, String> headerMap, @Body EndoscopeReportReq body);

    /**
     * “胃肠检查”新版本获取心电图pdf列表
     * @param headerMap
     * @param body
     * @return
     */
    @POST("app/")
    Call<ResultObject<EcgItemNewVo>> getEcgNewPDFList(@HeaderMap Map<String, String> headerMap, @Body EndoscopeReportNewReq body);

}
