/*
 * Retrofit declaration for fetching the launch image: a POST to the relative path app/ with
 * caller-supplied headers and a GuideImgReq body, answered with a ResultObject that wraps a
 * SysParam.
 */
package com.app.net.manager.guide;

import com.app.net.req.GuideImgReq;
import com.app.net.res.ResultObject;
import com.app.net.res.SysParam;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface GuideApi {
    /**获取启动图*/
    @POST("app/")
    public Call<ResultObject<SysParam>> getGuideImg(@HeaderMap Map<String, String> map, @Body GuideImgReq req);

}
