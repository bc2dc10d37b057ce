/*
 * Declares the Retrofit calls for dictionary lookups and the referral query. Each call posts its
 * request body to the same relative path "app/" with a header map built by the caller. The
 * managers in this package create this interface from NetSource's Retrofit and enqueue the Call it
 * returns.
 */
package com.app.net.manager.dic;

import com.app.net.req.dic.DictionaryListReq;
import com.app.net.req.dic.DictionaryReq;
import com.app.net.req.dic.IntelligentReferralReq;
import com.app.net.res.ResultObject;
import com.app.net.res.SysDictionary;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiDic {
    @POST("app/")
    Call<ResultObject<Object>> dicGet(@HeaderMap Map<String, String> headerMap, @Body DictionaryReq dictionaryReq );

    @POST("app/")
    Call<ResultObject<SysDictionary>> dicListGet(@HeaderMap Map<String, String> headerMap, @Body DictionaryListReq dictionaryListReq );

    /**
     * Takes the same DictionaryReq body as dicGet, but types the payload as a String instead of
     * Object.
     */
    @POST("app/")
    Call<ResultObject<String>> dicFreeDoc(@HeaderMap Map<String, String> headerMap, @Body DictionaryReq dictionaryReq );

    @POST("app/")
    Call<ResultObject<String>> intelligentReferral(@HeaderMap Map<String, String> headerMap, @Body IntelligentReferralReq intelligentReferralReq);
}
