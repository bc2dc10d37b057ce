/*
 * Declares the Retrofit calls for consultation operations, each a POST of a request body with
 * caller-supplied headers. Every method posts to the same "app/" path, so the server can only tell
 * operations apart by headers and body, such as the service field the managers set before calling.
 * The payload comes wrapped in ResultObject, or as a bare BaseResult for cancellation.
 */
package com.app.net.manager.consult;

import com.app.net.req.consult.AddConsultBeanReq;
import com.app.net.req.consult.ConsultCancelReq;
import com.app.net.req.consult.ConsultChatReq;
import com.app.net.req.consult.ConsultDetailBeanReq;
import com.app.net.req.consult.ConsultListBeanReq;
import com.app.net.req.consult.ConsultReq;
import com.app.net.res.BaseResult;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.consult.ConsultInfoVo;
import com.app.net.res.consult.ConsultMedicalRecord;
import com.app.net.res.consult.ConsultMessageVo;
import com.app.net.res.consult.OutPatientPayBean;
import com.app.net.res.consult.PrescriptionOrderInfoVO;
import com.app.net.res.consult.SysDocExclusiveScanRecordVo;
import com.app.net.res.consult.SysSpecialColumnItemVO;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiConsult {
    @POST("app/")
    Call<ResultObject<ConsultInfo>> consultList(@HeaderMap Map<String, String> headerMap, @Body ConsultListBeanReq req);

    @POST("app/")
    Call<ResultObject<ConsultInfoVo>> consultDetail(@HeaderMap Map<String, String> headerMap, @Body ConsultDetailBeanReq consultDetailBeanReq);

    @POST("app/")
    Call<ResultObject<ConsultMessageVo>> consultChat(@HeaderMap Map<String, String> headerMap, @Body ConsultChatReq consultChatReq);

    /**
     * Shared by ConsultCancelManager and ConsultCancelHintManager, which differ in the service
     * they put into ConsultCancelReq.
     */
    @POST("app/")
    Call<BaseResult> consultCancel(@HeaderMap Map<String, String> headerMap, @Body ConsultCancelReq consultCancelReq);

    /**
     * Used by AddConsultManager, whose service field chooses among the issue, perfect and
     * consultation services.
     */
    @POST("app/")
    Call<ResultObject<ConsultInfo>> addConsult(@HeaderMap Map<String, String> headerMap, @Body AddConsultBeanReq addConsultBeanReq);

    /**
     * From here on every method takes ConsultReq, so one request class serves operations with
     * different reply types, and the service field decides which operation runs.
     */
    @POST("app/")
    Call<ResultObject<String>> requestConsult(@HeaderMap Map<String, String> headerMap, @Body ConsultReq req);

    @POST("app/")
    Call<ResultObject<String>> consultNeedPay(@HeaderMap Map<String, String> headerMap, @Body ConsultReq req);

    @POST("app/")
    Call<ResultObject<Integer>> getNotReadMsgNum(@HeaderMap Map<String, String> headerMap, @Body ConsultReq req);

    @POST("app/")
    Call<ResultObject<ConsultMedicalRecord>> consultRecordInfo(@HeaderMap Map<String, String> headerMap, @Body ConsultReq req);

    @POST("app/")
    Call<ResultObject<Boolean>> consultPsychiatry(@HeaderMap Map<String, String> headerMap, @Body ConsultReq req);

    @POST("app/")
    Call<ResultObject<ConsultInfo>> consultOrderGet(@HeaderMap Map<String, String> headerMap, @Body ConsultReq req);

    @POST("app/")
    Call<ResultObject<PrescriptionOrderInfoVO>> getOrderList(@HeaderMap Map<String, String> headerMap, @Body ConsultReq req);

    /**
     * Called by ConsultContinuedInfoManager with either of its two services.
     */
    @POST("app/")
    Call<ResultObject<OutPatientPayBean>> getConsultHisCard(@HeaderMap Map<String, String> headerMap, @Body ConsultReq req);

    /**
     * Called by ConsultGetQrCodeManager for both the scan lookup and the scan itself.
     */
    @POST("app/")
    Call<ResultObject<SysDocExclusiveScanRecordVo>> getQrCodeResult(@HeaderMap Map<String, String> headerMap, @Body ConsultReq req);

    //获取罕见病绿色通道问诊
    @POST("app/")
    Call<ResultObject<SysSpecialColumnItemVO>> getRareList(@HeaderMap Map<String, String> headerMap, @Body ConsultReq consultReq);
}
