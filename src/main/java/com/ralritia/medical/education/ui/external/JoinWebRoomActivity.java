/*
 * Handles a link-opened join screen: it copies the link's query parameters into the GlobalParams
 * singleton, then runs a chain of presenter requests and opens the room once four steps succeed.
 * The presenter reports back through the JoinInterface callbacks. Both locationSuccess and
 * getCourseInfoSuccess try getIpLocation, which goes ahead only once both have succeeded.
 * onUpdateSafeKeySuccess sends the user-info and course-info requests. Four success flags, shared
 * by these callbacks, cap a timer-driven progress bar at 25 per flag, so the bar can reach 100 and
 * call gotoRoom only once all four are set.
 */
package com.ralritia.medical.education.ui.external;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralritia.medical.R;
import com.ralritia.medical.education.base.BaseActivity;
import com.ralritia.medical.education.base.BaseResponse;
import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.data.bean.CourseInfo;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.data.bean.LocationBean;
import com.ralritia.medical.education.data.bean.ServerBean;
import com.ralritia.medical.education.data.bean.UpdateInfo;
import com.ralritia.medical.education.data.bean.UserInfo;
import com.ralritia.medical.education.ui.Interface.JoinInterface;
import com.ralritia.medical.education.ui.presenter.JoinPresenter;
import com.ralritia.medical.education.ui.room.RoomActivityTwo;
import com.ralritia.medical.education.util.Tools;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class JoinWebRoomActivity extends BaseActivity implements JoinInterface {


    /**
     * Log tag for every Log.i call in this class.
     */
    private static String TAG_CLASS = JoinWebRoomActivity.class.getSimpleName();
    private ProgressBar mProgressBar;
    private TextView mTvProgressNum, mTvStatusTip;
    private JoinPresenter mSplashPresenter;
    /**
     * Stays null until getCourseInfoSuccess stores it; getIpLocation and onIpLocationSccess check
     * it before going on.
     */
    private CourseInfo mCourseInfo;
    /**
     * Created in showProgress, and stopped either when progress reaches 100 or in onDestroy.
     */
    private Subscription mSubscription;
    //各请求步骤是否成功
    private boolean isCourseInfoSuccess = false, isGetUserInfoSuccess = false, isIpLocationSuccess = false, isLocationSuccess = false;


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_join_room;
    }

    @Override
    protected void findView() {
        mProgressBar = findViewById(R.id.pb_progress_bar);
        mTvProgressNum = findViewById(R.id.tv_progress_num);
        mTvStatusTip = findViewById(R.id.tv_status_tip);
        // The close button only calls finish; onDestroy then stops the timer and the presenter.
        findViewById(R.id.iv_close).setOnClickListener(view -> finish());
    }

    private void initWebView() {
        QbSdk.initX5Environment(JoinWebRoomActivity.this, null);
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (null != data) {
            // The query is cleared before logging, so uid, safekey and the other parameters stay
            // out of the log.
            Log.i(TAG_CLASS, data.buildUpon().clearQuery().build().toString());
            String uid = data.getQueryParameter("uid");
            String safeKey = data.getQueryParameter("safekey");
            String time = data.getQueryParameter("time");
            String expiresIn = data.getQueryParameter("expiresIn");
            String classId = data.getQueryParameter("classId");

            // Each parameter is stored only when present and non-empty; a missing one leaves the
            // value GlobalParams already held.
            if (!TextUtils.isEmpty(uid)) {
                GlobalParams.getInstance().setUID(uid);
            }
            if (!TextUtils.isEmpty(safeKey)) {
                GlobalParams.getInstance().setSafeKey(safeKey);
            }
            if (!TextUtils.isEmpty(time)) {
                GlobalParams.getInstance().setTimeStamp(time);
            }
            if (!TextUtils.isEmpty(expiresIn) && null != expiresIn) {
                // expiresIn must be a decimal long, e.g. "3600" is stored as 3600L; Long.parseLong
                // throws NumberFormatException on anything else.
                GlobalParams.getInstance().setExpires_in(Long.parseLong(expiresIn));
            }
            if (!TextUtils.isEmpty(classId)) {
                GlobalParams.getInstance().setRoomId(classId);
            }
        }
        RoomManager.getInstance().setBaseUrl("https://api.classroom.example");
    }

    @Override
    protected void initView() {
        initWebView();
        mSplashPresenter = new JoinPresenter(JoinWebRoomActivity.this);
        //获取域名服务
        mSplashPresenter.locationReqService();

        HashMap<String, String> globalParams = GlobalParams.getInstance().getGlobalParams();
        mSplashPresenter.updateUserInfo(globalParams);
        // The two requests above are sent back to back without waiting for each other, and the
        // timer starts right after them at 0.
        showProgress();

    }

    private void showProgress() {
        //模拟进度条效果
        mSubscription = Observable.interval(0L, 50L, TimeUnit.MILLISECONDS)
                .map(value -> {
                    // Recomputed on every tick from the four flags, 25 per finished step, e.g.
                    // course info and service location done gives a cap of 2 * 25 = 50.
                    int progress = 0;
                    if (isCourseInfoSuccess) {
                        progress++;
                    }
                    if (isGetUserInfoSuccess) {
                        progress++;
                    }
                    if (isIpLocationSuccess) {
                        progress++;
                    }
                    if (isLocationSuccess) {
                        progress++;
                    }

                    progress = progress * 25;

                    // Returns the tick count limited to the cap, so the bar climbs one point per
                    // 50 ms until it meets the cap. With a cap of 50, tick 80 yields 50. Reaching
                    // 100 needs all four flags and at least 100 ticks, about five seconds.
                    if (value.intValue() > progress) {
                        return progress;
                    }
                    return value.intValue();
                }) //创建一个每50毫秒发射一次数字的Observable
                .observeOn(AndroidSchedulers.mainThread()) //用于指定在主线程中观测结果（仅针对运行在非主线程的Observable对象）
                .doOnNext(integer -> {
                    // The message depends only on the value's band of 25, not on which request has
                    // finished, e.g. 30 shows the second message whatever flags are set.
                    if (integer >= 0 && integer < 25) {
                        mTvStatusTip.setText("获取用户信息...");
                    } else if (25 <= integer && integer < 50) {
                        mTvStatusTip.setText("获取会诊信息...");
                    } else if (50 <= integer && integer < 75) {
                        mTvStatusTip.setText("获取会诊间信息...");
                    } else {
                        mTvStatusTip.setText("获取服务器信息...");
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        // Reached if a step of the tick pipeline throws, such as the map or
                        // doOnNext; the screen is closed.
                        mTvStatusTip.setText("会诊服务器连接失败，请重试");
                        finish();
                    }

                    @Override
                    public void onNext(Integer value) {
                        // The cap keeps values at or below 100, so the second branch fires exactly
                        // at 100, after the bar already shows 100%.
                        if (value <= 100) {
                            mProgressBar.setProgress(value);
                            mTvProgressNum.setText(value + "%");
                        }
                        if (value >= 100) {

                            //进入直播间
                            gotoRoom(mCourseInfo);
                            mTvStatusTip.setText("会诊服务器连接成功");
                            // Stops the timer so gotoRoom runs only once; otherwise every later
                            // tick would yield 100 again.
                            mSubscription.unsubscribe();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    private void gotoRoom(CourseInfo info) {

        // The room is opened only when user info and the room server are both marked done and the
        // course type is "1"; any other type only shows a toast.
        if (isGetUserInfoSuccess && isIpLocationSuccess) {

            if ("1".equals(info.getType())) {
                startActivity(RoomActivityTwo.createIntent(mContext, info));

            } else {
                toastShort(R.string.live_video_type);
            }
        }
        // finish runs in every case, so reaching 100 always closes this screen, whether or not a
        // room was opened.
        finish();
    }


    private void getIpLocation() {
        // Called from both locationSuccess and getCourseInfoSuccess; the first of the two to
        // arrive fails this check, and the second passes it and sends the request.
        if (isCourseInfoSuccess && isLocationSuccess) {
            if (null != mCourseInfo) {
                HashMap<String, String> map = new HashMap<>(5);
                map.put("userId", GlobalParams.getInstance().getUID());
                // roomId and classId both carry the course's class_id.
                map.put("roomId", mCourseInfo.getClass_id());
                map.put("ip", "");
                map.put("appId", GlobalParams.getInstance().getAppId());
                map.put("classId", mCourseInfo.getClass_id());
                // The URL is the one locationSuccess stored, which is why the location step must
                // finish before this request can be sent.
                mSplashPresenter.getIpLocation(GlobalParams.getInstance().getiPLocationUrl(), map, this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when the timer was never created or was already stopped at 100.
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        mSplashPresenter.unsubscribe();
    }

    /**
     * 域名服务
     *
     * @param t 域名请求成功信息
     */

    @Override
    public void locationSuccess(BaseResponse<LocationBean> t) {
        // Only t is checked; t.getData() and its nested ipLocation, sdk and videoProfile objects
        // are dereferenced without a null check.
        if (null != t) {
            isLocationSuccess = true;
            // The chained assignment puts the same host in both Constant.iPLocationUrl and the
            // local url, which is then copied into GlobalParams for getIpLocation.
            String url = Constant.iPLocationUrl = t.getData().getIpLocation().getHostHttp();
            Constant.DocUrl = t.getData().getDocsWbUrl();
            Constant.SDK_HOST_SERVICE = t.getData().getSdk().getHost();
            Constant.SDK_PORT_SERVICE = t.getData().getSdk().getPort();
            Constant.SERVER_CLAUSE_URL = t.getData().getServerClause();
            // "/?code=" is appended so a code value can be joined straight onto the end.
            Constant.SHARE_CLASS_ROOM_URL = t.getData().getClassroomUrl() + "/?code=";
            GlobalParams.getInstance().setiPLocationUrl(url);
            GlobalParams.getInstance().setSdkHost(t.getData().getSdk().getHost());
            GlobalParams.getInstance().setSdkPort(t.getData().getSdk().getPort());
            GlobalParams.getInstance().setVideoProfile(t.getData().getVideoProfile().getDefaultX());

            // Counterpart of the call in getCourseInfoSuccess; see getIpLocation for which one
            // sends the request.
            getIpLocation();
        }
        Log.i(TAG_CLASS, " locationSuccess isLocationSuccess : " + isLocationSuccess);
    }

    @Override
    public void getLocationError() {
        // A location failure closes the screen at once, so the cleared flag only shows up in the
        // log line.
        isLocationSuccess = false;
        Log.i(TAG_CLASS, " getLocationError isLocationSuccess : " + isLocationSuccess);
        toastShort(R.string.msg_unknown_error);
        finish();
    }

    /**
     * 未知异常
     */
    @Override
    public void showUnknownException() {
        Log.i(TAG_CLASS, " showUnknownException ");
        toastShort(R.string.msg_unknown_error);
        finish();
    }

    @Override
    public void getCourseInfoSuccess(CourseInfo data) {
        // data must be non-null, because its getters are called below without a check.
        isCourseInfoSuccess = true;
        Log.i(TAG_CLASS, " getCourseInfoSuccess isCourseInfoSuccess : " + isCourseInfoSuccess);
        mCourseInfo = data;
        GlobalParams.getInstance().setPushRtmp(data.getPush_rtmp());
        GlobalParams.getInstance().setPullRtmp(data.getPull_rtmp());
        GlobalParams.getInstance().setAppId(data.getAppId());
        GlobalParams.getInstance().setTeacherId(data.getTeacherId());
        GlobalParams.getInstance().setTeacherName(data.getTeacher_name());
        GlobalParams.getInstance().setAssitantId(data.getAssistantId());
        getIpLocation();
    }

    @Override
    public void getCourseInfoFailed(BaseResponse.ErrorInfoBean error) {
        isCourseInfoSuccess = false;
        Log.i(TAG_CLASS, " getCourseInfoFailed isCourseInfoSuccess : " + isCourseInfoSuccess);
        // Only an EXPIRES error closes the screen; other errors just show a toast. The cleared
        // flag keeps the cap below 100 unless a later success sets it again.
        if (error.getErrno() == Constant.EXPIRES) {
            finish();
        }
        toastShort(error.getError());
    }

    /**
     * 更新令牌成功回调
     */

    @Override
    public void onUpdateSafeKeySuccess(UpdateInfo info) {
        // A null result returns early, and neither the user-info nor the course-info request is
        // sent.
        if (null == info) {
            return;
        }
        // The new safe key, time stamp and expiry are stored first, so the getGlobalParams call
        // below already holds them for both requests.
        GlobalParams.getInstance().setSafeKey(info.getSafeKey());
        GlobalParams.getInstance().setTimeStamp(String.valueOf(info.getTimeStamp()));
        GlobalParams.getInstance().setExpires_in(info.getExpires_in());
        HashMap<String, String> globalParams = GlobalParams.getInstance().getGlobalParams();
        mSplashPresenter.getUserInfo(globalParams);

        mSplashPresenter.getCourseInfo(globalParams);
    }

    @Override
    public void onUpdateSafeKeyFailed(BaseResponse.ErrorInfoBean error) {
        if (error.getErrno() == Constant.EXPIRES) {
            finish();
        }
        // User info is marked failed because the user-info request is only sent from the success
        // path above.
        isGetUserInfoSuccess = false;
        Log.i(TAG_CLASS, " onUpdateSafeKeyFailed isGetUserInfoSuccess : " + isGetUserInfoSuccess);
        toastShort(error.getError());
    }

    @Override
    public void getUserInfoSuccess(UserInfo data) {

        // A null result leaves the flag false, which keeps the progress cap below 100.
        if (null != data) {
            isGetUserInfoSuccess = true;
            Log.i(TAG_CLASS, " getUserInfoSuccess isGetUserInfoSuccess : " + isGetUserInfoSuccess);
            // An empty nickname falls back to the user id, so some display name is always set.
            if (TextUtils.isEmpty(data.getNickName())) {
                GlobalParams.getInstance().setNickName(data.getId());
            } else {
                GlobalParams.getInstance().setNickName(data.getNickName());
            }
            GlobalParams.getInstance().setAvatar(data.getAvatar());
        }
    }

    @Override
    public void getUserInfoFailed(BaseResponse.ErrorInfoBean error) {
        isGetUserInfoSuccess = false;
        Log.i(TAG_CLASS, " getUserInfoFailed isGetUserInfoSuccess : " + isGetUserInfoSuccess);
        if (error.getErrno() == Constant.EXPIRES) {
            finish();
        }
        toastShort(error.getError());
    }

    /**
     * 获取会诊室服务IP成功
     */
    @Override
    public void onIpLocationSccess(ServerBean bean) {

        // bean, its data and the room server entry are dereferenced without null checks.
        ServerBean.ServerData.RoomServerBean roomServer = bean.getData().getRoomServer();
        String host = roomServer.getHost();  //socket 连接ip地址
        String port = roomServer.getPort();// socket 连接 端口号

        Constant.SOCKET_URL_IP = host;
        Constant.SOCKET_URL_PORT = Integer.parseInt(port);

        Constant.SOCKET_URL = "ws://" + host + ":" + port;
        // The socket constants are written before these checks, so they are updated even when the
        // flag ends up unset.
        if (Tools.isNetworkAvailable(mContext)) {
            // Without course info the flag stays false, which keeps the progress bar below 100.
            if (mCourseInfo == null) {
                toastShort(getResources().getString(R.string.msg_network_error));
                return;
            }
            isIpLocationSuccess = true;

        } else {
            toastShort(getResources().getString(R.string.msg_network_error));
            dismissLoadingDialog();
        }
        Log.i(TAG_CLASS, " onSuccess isIpLocationSuccess : " + isIpLocationSuccess);
    }

    @Override
    public void onIpLocationError() {
        toastShort(getResources().getString(R.string.msg_unknown_error));
        // A room-server lookup failure closes the screen at once.
        finish();
    }
}
