/*
 * Retrofit interface created through NetManager. Relative paths resolve against its base URL, and
 * form posts send the caller's map as url-encoded fields. Each call returns an Observable that
 * runs the request when subscribed. getServerLocation alone takes a full URL that overrides the
 * base, and it returns a bare ServerBean rather than a BaseResponse envelope.
 */
package com.ralritia.medical.education.ui.room.api;

import com.ralritia.medical.education.base.BaseResponse;
import com.ralritia.medical.education.data.bean.CourseInfo;
import com.ralritia.medical.education.data.bean.LocationBean;
import com.ralritia.medical.education.data.bean.ServerBean;
import com.ralritia.medical.education.data.bean.UpdateInfo;
import com.ralritia.medical.education.data.bean.UserInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Room server calls made before the room opens.
 */
public interface JoinApi {

    @GET("edu/location")
    Observable<BaseResponse<LocationBean>> locationReq();

    /**
     * The map's entries become the form fields exactly as given, and Retrofit rejects a null key
     * or value.
     */
    @FormUrlEncoded
    @POST("edu/course-info")
    Observable<BaseResponse<CourseInfo>> getCourseInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("edu/refresh-safe-key")
    Observable<BaseResponse<UpdateInfo>> updateUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("edu/user-info")
    Observable<BaseResponse<UserInfo>> getUserInfo(@FieldMap Map<String, String> map);

    /**
     * The url is the ipLocation address from the location answer.
     */
    @GET
    Observable<ServerBean> getServerLocation(@Url String url, @QueryMap Map<String, String> map);
}
