/*
 * Retrofit interface for group question calls; each method POSTs the body, with caller headers, to
 * app/. getProblemList wraps its data in ResultObject, while getConsultDocList returns a
 * ConsultDocListBean directly.
 */
package com.app.net.manager.question;

import com.app.net.req.question.QuestionReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.ConsultDocListBean;
import com.app.net.res.question.GroupCommonProblem;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiQuestion {

    @POST("app/")
    Call<ResultObject<GroupCommonProblem>> getProblemList(@HeaderMap Map<String, String> headMap, @Body QuestionReq mBaseReq);

    //  获取咨询的医生列表
    @POST("app/")
    Call<ConsultDocListBean> getConsultDocList(@HeaderMap Map<String, String> headMap, @Body QuestionReq mBaseReq);
}
