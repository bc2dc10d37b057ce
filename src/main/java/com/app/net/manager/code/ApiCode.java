/*
 * Retrofit declarations for the captcha calls, all posted to the "app/" path with caller headers.
 * phoneCode and checkCaptcha return a CaptchaVo and imageCode returns a CodeRegisterResult, each
 * wrapped in ResultObject, and each call takes its own request type.
 */
package com.app.net.manager.code;

import com.app.net.req.account.CodeRegisterReq;
import com.app.net.req.account.CodeReq;
import com.app.net.req.account.CodeRestReq;
import com.app.net.res.CaptchaVo;
import com.app.net.res.ResultObject;
import com.app.net.res.code.CodeRegisterResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiCode {
    @POST("app/")
    Call<ResultObject<CaptchaVo>> phoneCode(@HeaderMap Map<String, String> header, @Body CodeReq body);

    //检验 图像验证码
    @POST("app/")
    Call<ResultObject<CaptchaVo>> checkCaptcha(@HeaderMap Map<String, String> header, @Body CodeRestReq body);

    //获取图像验证码
    @POST("app/")
    Call<ResultObject<CodeRegisterResult>> imageCode(@HeaderMap Map<String, String> header, @Body CodeRegisterReq body);
}
