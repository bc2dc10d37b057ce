/*
 * Form post to edu/upload-image whose map entries become the fields; the picture's URL comes back
 * as an UploadImageBean inside the BaseResponse data.
 */
package com.ralritia.medical.education.ui.room.api;

import com.ralritia.medical.education.base.BaseResponse;
import com.ralritia.medical.education.data.bean.UploadImageBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Upload of a chat picture (base64 in imgBase64).
 */
public interface UploadFileApi {

    @FormUrlEncoded
    @POST("edu/upload-image")
    Observable<BaseResponse<UploadImageBean>> uploadFile(@FieldMap Map<String, String> map);
}
