/*
 * Retrofit interface for listing, deleting and uploading meeting files. Each call returns an
 * RxJava Observable, and the paths are relative to the Retrofit instance's base URL.
 */
package info.emm.weiyicloud.network;

import info.emm.weiyicloud.model.BaseBean;
import info.emm.weiyicloud.model.FileResponse;
import info.emm.weiyicloud.model.UploadRespouse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

// 网络请求接口
@SuppressWarnings("unused")
public interface FileApi {

    @GET("getmeetingfile")
    Observable<FileResponse> getMeetingFiles(@Query("serial") String serial);

    /**
     * Sends fileid and serial as a form-encoded POST body.
     */
    @FormUrlEncoded
    @POST("delmeetingfile")
    Observable<BaseBean> deleteMeetingFile(@Field("fileid") String fileid,
                                               @Field("serial") String serial);


    /**
     * The caller builds every multipart part, including any file bodies.
     */
    @Multipart
    @POST("uploadDocument")
    Observable<UploadRespouse> uploadDocument(@Part List<MultipartBody.Part> partsList);


}
