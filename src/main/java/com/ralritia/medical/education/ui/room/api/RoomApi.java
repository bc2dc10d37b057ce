package com.ralritia.medical.education.ui.room.api;

import com.ralritia.medical.education.base.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Report of the user's time online in the room.
 */
public interface RoomApi {

    @FormUrlEncoded
    @POST("edu/online-time")
    Observable<BaseResponse<Object>> uploadUserLongTime(@Field("UID") String room_id, @Field("safeKey") String userId,
                                                        @Field("timeStamp") long plantform, @Field("classId") String appid,
                                                        @Field("onlineTime") long course_active, @Field("platform") int platform,
                                                        @Field("param") String deviceId, @Field("statusType") String version,
                                                        @Field("device") String deveice);
}
