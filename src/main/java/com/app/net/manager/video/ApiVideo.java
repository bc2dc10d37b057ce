/*
 * Retrofit contract for the video consultation endpoints. Every call posts to the same app/ path
 * with caller headers and a VideoReq body, so the operation is chosen by the service field that
 * each manager writes into the request. account and getVideoInfo return typed objects, while the
 * room calls return a string, which some managers then parse into beans themselves.
 */
package com.app.net.manager.video;

import com.app.net.req.video.VideoReq;
import com.app.net.res.ResultObject;
import com.app.net.res.video.ConsultVideoVo;
import com.app.net.res.video.VideoInfoVo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiVideo {

    //视频账号请求
    @POST("app/")
    Call<ResultObject<ConsultVideoVo>> account(@HeaderMap Map<String, String> headers, @Body VideoReq req);

    //创建房间 nethos.holyvision.meeting.create
    @POST("app/")
    Call<ResultObject<String>> createRoom(@HeaderMap Map<String, String> headers, @Body VideoReq req);

    //添加用户 nethos.holyvision.add.user
    @POST("app/")
    Call<ResultObject<String>> addUser(@HeaderMap Map<String, String> headers, @Body VideoReq req);

    //进入房间 nethos.holyvision.enter.room
    @POST("app/")
    Call<ResultObject<String>> enterRoom(@HeaderMap Map<String, String> headers, @Body VideoReq req);

    //编辑房间 nethos.holyvision.editRoom.room
    @POST("app/")
    Call<ResultObject<String>> editRoom(@HeaderMap Map<String, String> headers, @Body VideoReq req);

    //请求视频信息 nethos.consult.info.intovideo.v2
    @POST("app/")
    Call<ResultObject<VideoInfoVo>> getVideoInfo(@HeaderMap Map<String, String> headers, @Body VideoReq req);

}
