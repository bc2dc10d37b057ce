/*
 * A Retrofit interface that declares the complaint-area calls used by the managers in this
 * package. Each manager builds a header map from its request, passes that map and the request body
 * to one of these methods, and then enqueues the Call it gets back. All seven methods post to the
 * same relative path "app/", so one request differs from another only in its headers and body.
 */
package com.app.net.manager.complain;

import com.app.net.req.complain.AttaNumReq;
import com.app.net.req.complain.ComplainHosListReq;
import com.app.net.req.complain.ComplainReq;
import com.app.net.req.complain.ComplainSubmitReq;
import com.app.net.req.complain.OpenInvoiceReq;
import com.app.net.req.complain.SupplementaryInformationReq;
import com.app.net.res.ResultObject;
import com.app.net.res.complain.SysFeedback;
import com.app.net.res.endoscopecenter.HospitalizedListRes;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiComplain {

    @POST("app/")
    Call<ResultObject<Integer>> attaNum(@HeaderMap Map<String, String> paramsForHead, @Body AttaNumReq post);

    @POST("app/")
    Call<ResultObject<SysFeedback>> complainDetail(@HeaderMap Map<String, String> paramsForHead, @Body  ComplainReq post);

    @POST("app/")
    Call<ResultObject<SysFeedback>> complainList(@HeaderMap Map<String, String> paramsForHead, @Body  ComplainReq post);

    @POST("app/")
    Call<ResultObject<HospitalizedListRes>> feedBackHosList(@HeaderMap Map<String, String> paramsForHead, @Body ComplainHosListReq post);

    /**
     * This method and supplementaryInformation are typed ResultObject<Object>, so no typed payload
     * is declared for them, and their managers pass on the whole reply body.
     */
    @POST("app/")
    Call<ResultObject<Object>> openInvoice(@HeaderMap Map<String, String> paramsForHead, @Body OpenInvoiceReq post) ;

    @POST("app/")
    Call<ResultObject<SysFeedback>> submitComplain(@HeaderMap Map<String, String> paramsForHead, @Body ComplainSubmitReq post);

    @POST("app/")
    Call<ResultObject<Object>> supplementaryInformation(@HeaderMap Map<String, String> paramsForHead, @Body SupplementaryInformationReq post);

}
