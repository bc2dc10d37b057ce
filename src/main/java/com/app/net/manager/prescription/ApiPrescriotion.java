/*
 * Retrofit interface with two POSTs to the same "app/" path, one sending a PrescriptionTokenReq
 * and one a ChronicTokenReq, each returning a ResultObject that wraps a string.
 */
package com.app.net.manager.prescription;

import com.app.net.req.prescription.ChronicTokenReq;
import com.app.net.req.prescription.PrescriptionTokenReq;
import com.app.net.res.ResultObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiPrescriotion {

    @POST("app/")
    Call<ResultObject<String>> prescritptionToken(@HeaderMap Map<String,String> map, @Body PrescriptionTokenReq req);

    @POST("app/")
    Call<ResultObject<String>> chronicToken(@HeaderMap Map<String,String> map, @Body ChronicTokenReq req);
}
