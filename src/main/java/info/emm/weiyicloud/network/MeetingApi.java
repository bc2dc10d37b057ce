/*
 * Retrofit interface for meeting lookups and chairman settings; every call returns an RxJava
 * Observable of the parsed response.
 */
package info.emm.weiyicloud.network;

import info.emm.weiyicloud.model.ChaimanVersionUpdateResponse;
import info.emm.weiyicloud.model.ChairmanVersionResponse;
import info.emm.weiyicloud.model.WyMeetingResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

// 网络请求接口
@SuppressWarnings("unused")
public interface MeetingApi {
    /**
     * Looks up a meeting by its serial, sent as a query parameter.
     */
    @GET("getmeeting")
    Observable<WyMeetingResponse> getMeeting(@Query("serial") String meetingSerial);

    /**
     * Sends the chairman password and serial as query parameters.
     */
    @GET("getMeetingChairmanVersion")
    Observable<ChairmanVersionResponse> getChairmanVersion(@Query("chairmanPwd") String chairmanPwd,
                                                           @Query("serial") String serial);

    /**
     * Posts the chairman version and its settings as form fields. The auto and synchronize
     * settings travel as ints, together with serial and userid.
     */
    @FormUrlEncoded
    @POST("updateMeetingChairmanVersion")
    Observable<ChaimanVersionUpdateResponse> updateChairmanVersion(@Field("chairmanVersion") String chairmanVersion,
                                                                   @Field("serial") String serial, @Field("autoAudio") int autoAudio,
                                                                   @Field("autoSpeaker") int autoSpeaker, @Field("autoRaiseHand") int autoRaiseHand, @Field("globalSynchronize") int globalSynchronize,
                                                                   @Field("manualSynchronize") int manualSynchronize, @Field("autoRecord") int autoRecord,
                                                                   @Field("userid") String userid
    );

    /**
     * Returns the same response type as getMeeting, checked with the serial, pwd and sig query
     * parameters.
     */
    @GET("checkMeetingSig")
    Observable<WyMeetingResponse> checkMeetingSig(@Query("serial") String serial,
                                            @Query("pwd") String pwd, @Query("sig") String sig);
}
