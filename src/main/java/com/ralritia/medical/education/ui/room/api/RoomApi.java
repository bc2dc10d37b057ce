/*
 * A single form post to edu/online-time. Each of its nine parameters becomes one url-encoded
 * field, named by its @Field annotation and not by the Java parameter name.
 */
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

    /**
     * Numbers are sent as decimal text, and Retrofit skips a null String argument instead of
     * sending it.
     */
    @FormUrlEncoded
    @POST("edu/online-time")
    Observable<BaseResponse<Object>> uploadUserLongTime(@Field("UID") String uid, @Field("safeKey") String safeKey,
                                                        @Field("timeStamp") long timeStamp, @Field("classId") String classId,
                                                        @Field("onlineTime") long onlineTime, @Field("platform") int platform,
                                                        @Field("param") String param, @Field("statusType") String statusType,
                                                        @Field("device") String device);
}
