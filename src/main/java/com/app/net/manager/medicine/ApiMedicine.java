/*
 * Retrofit declarations for two medicine calls, each POSTing a MedReq body with caller-supplied
 * headers to the same path "app/"; the service field a manager writes into the request decides
 * which server operation runs.
 */
package com.app.net.manager.medicine;

import com.app.net.req.medicine.MedReq;
import com.app.net.res.ResultObject;
import com.app.net.res.know.drug.SysDrugDetails;
import com.app.net.res.medicine.PharmacyResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiMedicine {
    /**
     *   医院当前用药情况查询（门诊/住院）
     */
    @POST("app/")
    Call<PharmacyResult> getMedInfo(@HeaderMap() Map<String, String> headers, @Body MedReq request);

    /**
     *   读取系统药品信息基础信息，明细
     */
    @POST("app/")
    Call<ResultObject<SysDrugDetails>> getDrugDetails(@HeaderMap() Map<String, String> headers, @Body MedReq povertyInfoReq);
}
