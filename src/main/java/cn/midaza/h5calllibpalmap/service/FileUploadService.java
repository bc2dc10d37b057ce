/*
 * Retrofit interface that posts one multipart file part to a full URL given on each call and
 * returns the raw response body.
 */
package cn.midaza.h5calllibpalmap.service;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface FileUploadService {
    @Multipart
    @POST()
    Call<ResponseBody> uploadFile(@Url String uploadPath, @Part MultipartBody.Part file);
}
