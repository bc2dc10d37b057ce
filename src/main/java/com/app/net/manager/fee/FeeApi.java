/*
 * Declares the Retrofit service behind the fee queries and the prepayment recharge in this
 * package. Every method posts its request object as the body to the same relative path, with
 * headers the caller passes in, so the calls differ only by body type and its fields. Each returns
 * an unexecuted Call that a manager enqueues. Two pairs share a body type: hosFeeDetail and
 * hosJyQuery both take HosFeeDetailReq, and payOrderQuery and hosSrewardPay both take HosFeePayReq
 * and return HosFeePayBean.
 */
package com.app.net.manager.fee;

import com.app.net.req.fee.HosFeeDetailReq;
import com.app.net.req.fee.HosFeePayReq;
import com.app.net.req.fee.HosFeeReq;
import com.app.net.req.fee.OutPatFeeDetailReq;
import com.app.net.req.fee.OutPatFeeReq;
import com.app.net.res.fee.HosFeeBean;
import com.app.net.res.fee.HosFeeDetaillBean;
import com.app.net.res.fee.HosFeePayBean;
import com.app.net.res.fee.HosJyTotalBean;
import com.app.net.res.fee.QueryOutpatBean;
import com.app.net.res.fee.QueryOutpatDetailBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface FeeApi {
    /**
     * 门诊费用列表查询
     */
    @POST("app/")
    public Call<QueryOutpatBean> feeList(@HeaderMap Map<String, String> head, @Body OutPatFeeReq req);

    /**
     * Inpatient fee list; HosFeeManager sends it with hosid and compatId set.
     */
    @POST("app/")
    public Call<HosFeeBean> hosFeeList(@HeaderMap Map<String, String> head, @Body HosFeeReq req);

    /**
     * Sent by HosFeeDetailManager with a patient id and a start and end date.
     */
    @POST("app/")
    public Call<HosFeeDetaillBean> hosFeeDetail(@HeaderMap Map<String, String> head, @Body HosFeeDetailReq req);

    /**
     * 门诊费用详情接口
     */
    @POST("app/")
    public Call<QueryOutpatDetailBean> outPatFeeDetail(@HeaderMap Map<String, String> head, @Body OutPatFeeDetailReq req);

    /**
     * 根据病人ID查询该病人本次住院在医院下的所有费用
     */
    @POST("app/")
    public Call<HosJyTotalBean> hosJyQuery(@HeaderMap Map<String, String> head, @Body HosFeeDetailReq req);


    /**
     * 支付状态查询
     */
    @POST("app/")
    public Call<HosFeePayBean> payOrderQuery(@HeaderMap Map<String, String> head, @Body HosFeePayReq req);

    /**
     * 住院费用单笔充值，微信支付宝充值页面url生成
     */
    @POST("app/")
    public Call<HosFeePayBean> hosSrewardPay(@HeaderMap Map<String, String> head, @Body HosFeePayReq req);
}
