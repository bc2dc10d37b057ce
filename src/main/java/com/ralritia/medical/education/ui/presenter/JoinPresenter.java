/*
 * Wraps the requests made on the way into a live room: location, course configuration, user key
 * update, user info, and an IP lookup against a URL the caller supplies. Each method builds its
 * call through NetManager and JoinApi, runs it on the io scheduler, delivers results on the
 * Android main thread, and registers the subscription with addSubscription from BasePresenter.
 * Results go to the JoinInterface given at construction. The exception is getIpLocation, which
 * reports to the interface passed in as an argument. The four BaseResponse calls use BaseObserver,
 * whose onSuccess and onDataCode hooks decide which UI method is called.
 */
package com.ralritia.medical.education.ui.presenter;

import android.util.Log;

import com.ralritia.medical.education.base.BaseObserver;
import com.ralritia.medical.education.base.BasePresenter;
import com.ralritia.medical.education.base.BaseResponse;
import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.data.bean.CourseInfo;
import com.ralritia.medical.education.data.bean.LocationBean;
import com.ralritia.medical.education.data.bean.ServerBean;
import com.ralritia.medical.education.data.bean.UpdateInfo;
import com.ralritia.medical.education.data.bean.UserInfo;
import com.ralritia.medical.education.data.net.NetManager;
import com.ralritia.medical.education.ui.Interface.JoinInterface;
import com.ralritia.medical.education.ui.room.api.JoinApi;
import com.google.gson.Gson;

import java.util.HashMap;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播间相关接口
 */
public class JoinPresenter extends BasePresenter<JoinInterface> {

    private static final String TAG_CLASS = JoinPresenter.class.getSimpleName();

    /**
     * Hands the UI interface to BasePresenter; every getUiInterface() call in the callbacks below
     * returns it.
     */
    public JoinPresenter(JoinInterface uiInterface) {
        super(uiInterface);
    }

    /**
     * 位置接口
     */
    public void locationReqService() {
        // Takes no parameters and forwards the whole BaseResponse, error info included, to
        // locationSuccess, so the screen reads the status itself.
        addSubscription(NetManager.getInstance()
                .create(JoinApi.class)
                .locationReq()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<LocationBean>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<LocationBean> response) {
                        // Serialises the full response with a new Gson instance on every success,
                        // only for the log.
                        Log.i(TAG_CLASS, "locationReqService : " + new Gson().toJson(response));
                        getUiInterface().locationSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calls super first so BaseObserver's common error handling runs before
                        // the screen is told through getLocationError.
                        super.onError(e);
                        Log.e(TAG_CLASS, " locationReqService   error");
                        getUiInterface().getLocationError();
                    }

                    @Override
                    public void onDataCode(BaseResponse<LocationBean> response) {

                    }
                }));
    }

    /**
     * 进入直播间   获取配置信息
     */
    public void getCourseInfo(HashMap<String, String> map) {
        // The map is sent as the request parameters unchanged; a null or empty map is not checked
        // here.
        addSubscription(NetManager.getInstance()
                .create(JoinApi.class)
                .getCourseInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<CourseInfo>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<CourseInfo> response) {
                        // Guards against a missing error_info so the log line prints null instead
                        // of throwing.
                        Log.i(TAG_CLASS, "getCourseInfo onSuccess:  "
                                + (response.getError_info() != null ? response.getError_info().getErrno() : null));
                        // Success needs both an error_info and errno equal to Constant.SUCCESS. An
                        // errno of SUCCESS passes getData() on, while any other errno or a missing
                        // error_info goes to getCourseInfoFailed, in the latter case with null.
                        if (response.getError_info() != null && response.getError_info().getErrno() == Constant.SUCCESS) {
                            getUiInterface().getCourseInfoSuccess(response.getData());
                        } else {
                            getUiInterface().getCourseInfoFailed(response.getError_info());
                        }


                    }

                    @Override
                    public void onDataCode(BaseResponse<CourseInfo> response) {
                        // Reads errno without a null check, so this path expects error_info to be
                        // present.
                        Log.i(TAG_CLASS, "getCourseInfo  onDataCode: " + response.getError_info().getErrno());
                        getUiInterface().getCourseInfoFailed(response.getError_info());
                    }
                }));
    }


    /**
     * 更新用户key
     */
    public void updateUserInfo(HashMap<String, String> map) {
        // The map goes unchanged as the update parameters; the UpdateInfo payload is handed to the
        // safe-key callbacks of the interface.
        addSubscription(NetManager.getInstance()
                .create(JoinApi.class)
                .updateUserInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<UpdateInfo>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<UpdateInfo> response) {
                        // Unlike getCourseInfo, errno is not re-checked here: every response
                        // routed to onSuccess has its data forwarded, and the log line reads
                        // error_info without a null check.
                        Log.i(TAG_CLASS, " updateUserInfo onSuccess: " + response.getError_info().getErrno());
                        getUiInterface().onUpdateSafeKeySuccess(response.getData());
                    }

                    @Override
                    public void onDataCode(BaseResponse<UpdateInfo> response) {
                        Log.i(TAG_CLASS, " updateUserInfo onDataCode:  " + response.getError_info().getErrno());
                        getUiInterface().onUpdateSafeKeyFailed(response.getError_info());
                    }
                }));
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(HashMap<String, String> map) {
        // Same flow as updateUserInfo: data goes to getUserInfoSuccess and error info goes to
        // getUserInfoFailed.
        addSubscription(NetManager.getInstance()
                .create(JoinApi.class)
                .getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<UserInfo>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        Log.i(TAG_CLASS, "getUserInfo onSuccess: " + response.getError_info().getErrno());
                        getUiInterface().getUserInfoSuccess(response.getData());
                    }

                    @Override
                    public void onDataCode(BaseResponse<UserInfo> response) {
                        Log.i(TAG_CLASS, "getUserInfo onDataCode: " + response.getError_info().getErrno());
                        getUiInterface().getUserInfoFailed(response.getError_info());
                    }
                }));
    }

    /**
     * Calls a full URL given by the caller, with the ip map as parameters, and subscribes with a
     * plain rx Observer, so there is no BaseResponse wrapper and no BaseObserver handling. Results
     * go to the joinInterface argument, not to getUiInterface().
     */
    public void getIpLocation(String url, HashMap<String, String> ip, JoinInterface joinInterface) {
        // Calls ip.size() before the request, so ip must be non-null.
        Log.i(TAG_CLASS, "getIpLocation url  " + url + " map : " + ip.size());

        addSubscription(NetManager.getInstance()
                .create(JoinApi.class)
                .getServerLocation(url, ip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServerBean>() {
                    @Override
                    public void onCompleted() {
                        // Completion only logs; the result has already been delivered in onNext.
                        Log.i(TAG_CLASS, "getIpLocation onCompleted ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG_CLASS, "getIpLocation onError " + e.getLocalizedMessage());
                        // Any error on the stream, from the network or from parsing, ends up in
                        // onIpLocationError.
                        joinInterface.onIpLocationError();
                    }

                    @Override
                    public void onNext(ServerBean serverBean) {
                        Log.i(TAG_CLASS, "serverBean : " + new Gson().toJson(serverBean));
                        // Every ServerBean emitted is passed on as it is, after being logged as
                        // JSON.
                        joinInterface.onIpLocationSccess(serverBean);
                    }
                }));
    }


}
