/*
 * Retrofit declarations for the health record, medical history and health education calls. Every
 * method posts to the same relative path app/ with caller-supplied headers, so the body object is
 * what tells the calls apart. Record, history and education queries answer with a ResultObject
 * wrapper. History delete and update answer with a bare BaseResult. getHealthMissionMain takes a
 * plain BaseReq whose service field its manager sets.
 */
package com.app.net.manager.health;

import com.app.net.req.BaseReq;
import com.app.net.req.health.AddHistoryReq;
import com.app.net.req.health.CaseBaseReq;
import com.app.net.req.health.CaseHistoryReq;
import com.app.net.req.health.CaseUpdateBaseReq;
import com.app.net.req.health.DeleteHistoryReq;
import com.app.net.req.health.HealthMissionReq;
import com.app.net.req.health.UpdateHistoryReq;
import com.app.net.res.BaseResult;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.EndoscopeIndexModel;
import com.app.net.res.health.SysMedicalHistroy;
import com.app.net.res.health.SysPatHealthRecord;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Each method returns an unstarted Call; the managers in this package enqueue it to get an
 * asynchronous result.
 */
public interface ApiHealth {
    /**
     * 健康档案
     */
    @POST("app/")
    Call<ResultObject<SysPatHealthRecord>> caseBase(@HeaderMap Map<String, String> map, @Body CaseBaseReq req);

    /**
     * 添加病史
     */
    @POST("app/")
    Call<ResultObject<SysMedicalHistroy>> addHistory(@HeaderMap Map<String, String> map, @Body AddHistoryReq req);

    /**
     * 健康档案编辑
     */
    @POST("app/")
    Call<ResultObject<SysPatHealthRecord>> caseUpdateBase(@HeaderMap Map<String, String> map, @Body CaseUpdateBaseReq req);

    /**
     * 病史分页查询
     */
    @POST("app/")
    Call<ResultObject<SysMedicalHistroy>> caseHistory(@HeaderMap Map<String, String> map, @Body CaseHistoryReq req);

    /**
     * 病史删除
     */
    @POST("app/")
    Call<BaseResult> delecteHistory(@HeaderMap Map<String, String> map, @Body DeleteHistoryReq req);

    /**
     * 病史更新
     */
    @POST("app/")
    Call<BaseResult> updateHistory(@HeaderMap Map<String, String> map, @Body UpdateHistoryReq req);



    /****************  健康宣教********************/

    /**
     *健康宣教主页index
     * */
    @POST("app/")
    Call<ResultObject<EndoscopeIndexModel>> getHealthMissionMain(@HeaderMap Map<String, String> map,
                                                                 @Body BaseReq req);

    /**
     *健康宣教列表
     * */
    @POST("app/")
    Call<ResultObject<SysInformation>> getHealthMissionList(@HeaderMap Map<String, String> map,
                                                            @Body HealthMissionReq req);


}
