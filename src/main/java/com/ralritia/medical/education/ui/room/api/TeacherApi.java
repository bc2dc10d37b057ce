/*
 * Two cloud disk calls. One is a multipart upload that puts the credentials and folder in the
 * query string and the file in one part. The other is a paged GET for the file list, returning
 * CloudDiskBean inside a BaseResponse.
 */
package com.ralritia.medical.education.ui.room.api;

import com.ralritia.medical.education.base.BaseResponse;
import com.ralritia.medical.education.data.bean.CloudDiskBean;

import okhttp3.MultipartBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The doctor's cloud disk: its file list and document uploads.
 */
public interface TeacherApi {

    /**
     * UID and folderId are longs here, while getDoctorDocList takes UID as a string; each is sent
     * as its text.
     */
    @Multipart
    @POST("edu/upload-docs")
    Observable<BaseResponse<Object>> getUploadDocs(@Query("safeKey") String safeKey, @Query("timeStamp") String timeStamp,
                                                   @Query("UID") long uid, @Query("folderId") long folderId,
                                                   @Part MultipartBody.Part part);

    @GET("edu/cloud-disk")
    Observable<BaseResponse<CloudDiskBean>> getDoctorDocList(@Query("UID") String uid, @Query("safeKey") String safeKey,
                                                             @Query("timeStamp") String timeStamp, @Query("page") int page,
                                                             @Query("size") int pageSize);
}
