/*
 * Runs the network calls used inside the live room: image upload, a teacher's document upload, the
 * paged document list, and reporting a user's online time. Each method builds its request on
 * UploadFileApi, TeacherApi or RoomApi through NetManager, subscribes on io, observes on the main
 * thread, and registers the subscription with addSubscription. Results reach the RoomUIinterface
 * given at construction through BaseObserver's onSuccess, onDataCode and onError hooks. Several
 * hooks only log, so those outcomes call no UI method.
 */
package com.ralritia.medical.education.ui.presenter;

import android.util.Log;

import com.ralritia.medical.education.base.BaseObserver;
import com.ralritia.medical.education.base.BasePresenter;
import com.ralritia.medical.education.base.BaseResponse;
import com.ralritia.medical.education.data.bean.CloudDiskBean;
import com.ralritia.medical.education.data.bean.UploadImageBean;
import com.ralritia.medical.education.data.net.NetManager;
import com.ralritia.medical.education.ui.Interface.RoomUIinterface;
import com.ralritia.medical.education.ui.room.api.RoomApi;
import com.ralritia.medical.education.ui.room.api.TeacherApi;
import com.ralritia.medical.education.ui.room.api.UploadFileApi;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播间
 */
public class RoomPresenter extends BasePresenter<RoomUIinterface> {
    private static final String TAG_CLASS = RoomPresenter.class.getSimpleName();

    /**
     * Passes the UI interface to BasePresenter for later getUiInterface() calls.
     */
    public RoomPresenter(RoomUIinterface uiInterface) {
        super(uiInterface);
    }

    /**
     * 图片上传
     */
    public void uploadFile(Map<String, String> map) {
        // The map is sent unchanged; on success the whole BaseResponse, not only its data, goes to
        // imageUploadSucess.
        addSubscription(NetManager.getInstance()
                .create(UploadFileApi.class)
                .uploadFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<UploadImageBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<UploadImageBean> response) {
                        getUiInterface().imageUploadSucess(response);
                    }

                    @Override
                    public void onDataCode(BaseResponse<UploadImageBean> response) {

                    }

                    // Overrides onError without calling super, so BaseObserver's default error
                    // handling does not run and the only effect is a log line.
                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG_CLASS, " onError ");
                    }
                }));
    }

    /**
     * 文件上传  接口 老师上传文件
     */
    public void getDocLoadUp(String safeKey, String timeStamp, long uid, long folderId, MultipartBody.Part part) {
        // The upload goes through TeacherApi with the file as one multipart part plus the safe key,
        // time stamp, user and folder fields.
        addSubscription(NetManager.getInstance()
                .create(TeacherApi.class)
                .getUploadDocs(safeKey, timeStamp, uid, folderId, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        getUiInterface().uploadDocsReq(response);
                    }

                    // Calls the same uploadDocsReq as onSuccess with the same response, so the
                    // screen has to read the response itself to tell success from a data-code
                    // result.
                    @Override
                    public void onDataCode(BaseResponse<Object> response) {
                        getUiInterface().uploadDocsReq(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in uploadFile, super is not called, so an upload error only logs.
                        Log.i(TAG_CLASS, " onError ");
                    }
                }));


    }

    /**
     * 获取文件信息  接口
     */
    public void getDoctorDocList(String uid, String safeKey, String timeStamp, int page, int pageSize) {
        // page and pageSize are passed straight through; whether paging starts at zero or one is
        // set by the server, not here.
        addSubscription(NetManager.getInstance()
                .create(TeacherApi.class)
                .getDoctorDocList(uid, safeKey, timeStamp, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<CloudDiskBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<CloudDiskBean> response) {
                        // Only the CloudDiskBean payload is forwarded, without the error info.
                        getUiInterface().doctorDocSucess(response.getData());
                    }

                    @Override
                    public void onDataCode(BaseResponse<CloudDiskBean> response) {
                        // Logs the whole response as JSON before reporting.
                        Log.i(TAG_CLASS, " onDataCode : " + new Gson().toJson(response));
                        // Passes the data payload, not the error info, to doctorDocError.
                        getUiInterface().doctorDocError(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Leaves error handling to BaseObserver and calls no method of the room
                        // interface.
                        super.onError(e);
                    }
                }));
    }

    /**
     * 记录用户信息
     */
    public void uploadUserLongTime(String uid, String safeKey, long timeStamp, String classId, long onlineTime, int platform, String param, String statusType, String device) {
        // Sends the nine fields in the given order to RoomApi; timeStamp is a long here, while the
        // other requests take a String.
        addSubscription(NetManager.getInstance()
                .create(RoomApi.class)
                .uploadUserLongTime(uid, safeKey, timeStamp, classId, onlineTime, platform, param, statusType, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // All three outcomes only log, so the result of this report never reaches
                        // the screen.
                        Log.d(TAG_CLASS, "uploadUserLongTime onSuccess = " + response.toString());
                    }

                    @Override
                    public void onDataCode(BaseResponse<Object> response) {
                        Log.d(TAG_CLASS, "uploadUserLongTime onDataCode = " + response.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG_CLASS, "uploadUserLongTime onError = " + e.toString());
                    }
                }));
    }
}
