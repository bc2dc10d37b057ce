/*
 * Keeps the session safe key in GlobalParams from running out. checkSafeKey reads the stored
 * timestamp as seconds and assumes the key lasts 7200 seconds from it. Once fewer than
 * TIME_DISTANCE seconds remain, it asks a lazily built JoinPresenter to refresh, passing this
 * object as the callback. The success callback writes the new key, timestamp and expiry back into
 * GlobalParams, so the next check sees a later deadline. A single shared instance is reached
 * through getInstance.
 */
package com.ralritia.medical.education.data.net;

import android.app.Dialog;
import android.util.Log;

import com.ralritia.medical.education.base.BaseResponse;
import com.ralritia.medical.education.data.bean.CourseInfo;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.data.bean.LocationBean;
import com.ralritia.medical.education.data.bean.ServerBean;
import com.ralritia.medical.education.data.bean.UpdateInfo;
import com.ralritia.medical.education.data.bean.UserInfo;
import com.ralritia.medical.education.ui.Interface.JoinInterface;
import com.ralritia.medical.education.ui.presenter.JoinPresenter;

public class SafeKeyUpdate implements JoinInterface {
    private static String TAG_CLASS = "SafeKeyUpdate";
    private boolean updateSafe = false;
    private final static long TIME_DISTANCE = 20 *60;//给20分钟的提前时间(秒)
    /**
     * The holder class is loaded on the first call, so the instance is created lazily, and JVM
     * class initialization creates it only once.
     */
    public static SafeKeyUpdate getInstance() {
        return SingleTon.instance;
    }
    /**
     * 检测安全秘钥的有效期,剩余时间不足时更新安全秘钥
     */
        public void checkSafeKey(){
        // Without a login timestamp there is no deadline to measure, so nothing is checked or
        // refreshed.
        if (GlobalParams.getInstance().getTimeStamp() == null)
            return;
        long c = System.currentTimeMillis()/1000;
        // Throws NumberFormatException if the stored value is not a decimal number.
        long e = Long.parseLong(GlobalParams.getInstance().getTimeStamp());
        // The deadline is the timestamp plus 120 minutes. For example, a timestamp of 1000 and a
        // current time of 7500 give e = 8200 and 700 seconds left, which is under 1200 and starts
        // a refresh.
        e = e + 120*60;

        long calclute = e - c;
        // Past the deadline only a log line is written; no refresh is attempted.
        if (calclute<0){
            Log.e("GlobalParams","GlobalParams checkSafeKey 过期,重新登录");
        }
        else if (calclute<TIME_DISTANCE){
            // updateSafe keeps a refresh from being sent again on every check while one is
            // pending. It is cleared once a new timestamp pushes the remaining time back
            // above TIME_DISTANCE, or when the refresh fails so the next check retries.
            if (!updateSafe){
                updateSafe = true;
                updateSafeKey();
            }
        }else if (calclute > TIME_DISTANCE){
            updateSafe = false;
        }
        Log.i(TAG_CLASS, " updateSafeKey expires_in : " + 7200 + " " + " e-c : "+ calclute + " TIME_DISTANCE : " + TIME_DISTANCE);
    }

    private JoinPresenter presenter;
    /**
     * 更新安全秘钥
     */
    private void updateSafeKey(){
        // On the checkSafeKey path the flag has just been set, so this guard passes there.
        if (updateSafe){
            // Built on first use and then reused; its results come back through this class's
            // JoinInterface methods.
            if (presenter == null){
                presenter = new JoinPresenter(this);
            }
            Log.i(TAG_CLASS,"  updateSafeKey " + GlobalParams.getInstance().getGlobalParams());
            presenter.updateUserInfo(GlobalParams.getInstance().getGlobalParams());
        }
    }
    @Override
    public Dialog showLoadingDialog() {
        return null;
    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void showDataException(String msg) {

    }

    @Override
    public void showNetworkException() {
        updateSafe = false;
    }

    @Override
    public void showUnknownException() {
        updateSafe = false;
    }

    @Override
    public void onUpdateSafeKeySuccess(UpdateInfo data) {
        if (data == null)
            return;
        String sessionkey = data.getSafeKey();
        int timeStamp = data.getTimeStamp();
        long expires_in = data.getExpires_in();
        // A null key or a zero timestamp keeps the previous value, but expires_in is always
        // overwritten.
        if (sessionkey != null){
            GlobalParams.getInstance().setSafeKey(sessionkey);
        }
        if (timeStamp != 0){
            GlobalParams.getInstance().setTimeStamp(String.valueOf(timeStamp));
        }
        GlobalParams.getInstance().setExpires_in(expires_in);
    }

    @Override
    public void onUpdateSafeKeyFailed(BaseResponse.ErrorInfoBean errorInfoBean) {
        updateSafe = false;
    }

    @Override
    public void getUserInfoSuccess(UserInfo userDataBean) {

    }

    @Override
    public void getUserInfoFailed(BaseResponse.ErrorInfoBean errorInfoBean) {

    }

    @Override
    public void onIpLocationSccess(ServerBean usDataBean) {

    }

    @Override
    public void onIpLocationError() {

    }

    @Override
    public void getCourseInfoSuccess(CourseInfo data) {

    }

    @Override
    public void getCourseInfoFailed(BaseResponse.ErrorInfoBean errorInfoBean) {

    }

    @Override
    public void locationSuccess(BaseResponse<LocationBean> ipBean) {

    }

    @Override
    public void getLocationError() {

    }

    /**
     * Holder class whose static field is initialized only when getInstance first touches it.
     */
    private static class SingleTon{
        private static SafeKeyUpdate instance = new SafeKeyUpdate();
    }
}
