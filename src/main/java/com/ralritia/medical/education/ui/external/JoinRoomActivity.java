/*
 * Join screen that reads room entry data from its launch intent and stores it in the GlobalParams
 * singleton. Once permissions are granted, it drives a JoinPresenter through a chain of requests
 * before opening the room. Results return through the JoinInterface callbacks. The location reply
 * fills the Constant service addresses, the safe-key refresh reply triggers the user and course
 * info requests, and course info plus location together trigger the room server lookup that sets
 * the socket URL. Four success flags, shared by these callbacks and a 50 ms progress ticker, cap
 * the visible progress. Only when it reaches 100 does gotoRoom run, and the screen finishes.
 */
package com.ralritia.medical.education.ui.external;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralritia.medical.R;
import com.ralritia.medical.education.base.BaseActivity;
import com.ralritia.medical.education.base.BaseResponse;
import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.data.bean.CourseInfo;
import com.ralritia.medical.education.data.bean.EnterRoomBean;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.data.bean.LocationBean;
import com.ralritia.medical.education.data.bean.ServerBean;
import com.ralritia.medical.education.data.bean.UpdateInfo;
import com.ralritia.medical.education.data.bean.UserInfo;
import com.ralritia.medical.education.ui.Interface.JoinInterface;
import com.ralritia.medical.education.ui.presenter.JoinPresenter;
import com.ralritia.medical.education.ui.room.RoomActivityTwo;
import com.ralritia.medical.education.util.EnterViewUtil;
import com.ralritia.medical.education.util.PermissionUtils;
import com.ralritia.medical.education.util.Tools;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class JoinRoomActivity extends BaseActivity implements JoinInterface {
    private static String TAG_CLASS = JoinRoomActivity.class.getSimpleName();

    /**
     * Key shared by createIntent and initView; its value is the JSON form of an EnterRoomBean.
     */
    private static final String KEY_ROOM_DATA = "key_room_data";
    private ProgressBar mProgressBar;
    private ImageView ivScheduleIcon;
    private TextView mTvProgressNum;
    private TextView mTvStatusTip;
    private JoinPresenter mSplashPresenter;
    private Subscription mSubscription;
    /**
     * Set by getCourseInfoSuccess; getIpLocation and onIpLocationSccess both wait for it to be
     * non-null.
     */
    private CourseInfo mCourseInfo;
    /**
     * Each flag is set only by its matching success callback; the progress ticker turns the four
     * into a cap, and gotoRoom checks two of them.
     */
    private boolean isCourseInfoSuccess = false;
    private boolean isGetUserInfoSuccess = false;
    private boolean isIpLocationSuccess = false;
    private boolean isLocationSuccess = false;

    /**
     * roomData must be JSON that initView can parse into EnterRoomBean, because initView reads
     * every entry field from it.
     */
    public static Intent createIntent(Context context, String roomData) {
        Intent intent = new Intent(context, JoinRoomActivity.class);
        intent.putExtra(KEY_ROOM_DATA, roomData);
        return intent;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_join_room;
    }

    @Override
    protected void findView() {
        mProgressBar = findViewById(R.id.pb_progress_bar);
        mTvProgressNum = findViewById(R.id.tv_progress_num);
        mTvStatusTip = findViewById(R.id.tv_status_tip);
        ivScheduleIcon = findViewById(R.id.iv_schedule_icon);
        findViewById(R.id.iv_close).setOnClickListener(view -> finish());
    }

    @Override
    protected void initView() {
        // Starts the QbSdk X5 environment setup with a null callback, so its outcome is not
        // observed here.
        QbSdk.initX5Environment(this, null);
        String roomData = getIntent().getStringExtra(KEY_ROOM_DATA);
        EnterRoomBean mEnterRoom = new Gson().fromJson(roomData, EnterRoomBean.class);


        // Entry credentials go into GlobalParams before any request, because ininPresenter builds
        // its first request from getGlobalParams().
        GlobalParams.getInstance().setUID(mEnterRoom.getUID());
        GlobalParams.getInstance().setSafeKey(mEnterRoom.getSafeKey());
        GlobalParams.getInstance().setTimeStamp(mEnterRoom.getTimeStamp());
        GlobalParams.getInstance().setExpires_in(mEnterRoom.getExpires_in());
        GlobalParams.getInstance().setRoomId(mEnterRoom.getClassId());

        GlobalParams.getInstance().setCompany(mEnterRoom.getCompany());
        // A drawable id of 0 means no icon, and the layout's own background stays.
        if (mEnterRoom.getmDrawable() != 0)
            ivScheduleIcon.setBackground(mContext.getResources().getDrawable(mEnterRoom.getmDrawable()));

        // The presenter starts here only when permissions are already in place; otherwise
        // onRequestPermissionsResult or onActivityResult starts it after the user responds.
        if (EnterViewUtil.create(this).permissionInit()) {
            ininPresenter();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionUtils decides from the request code and grant results whether setup is
        // complete before the join requests begin.
        if (PermissionUtils.onRequestPermissionsResults(this, requestCode, permissions, grantResults)) {
            ininPresenter();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PermissionUtils decides from the request code whether this returning result completes
        // the permission setup.
        if (PermissionUtils.onActivityResults(this, requestCode))
            ininPresenter();
    }

    private void ininPresenter() {
        // The presenter must exist before any callback arrives, since callbacks such as
        // onUpdateSafeKeySuccess call mSplashPresenter. Both first requests are sent here, and the
        // ticker starts right away.
        mSplashPresenter = new JoinPresenter(this);
        mSplashPresenter.locationReqService();
        HashMap<String, String> globalParams = GlobalParams.getInstance().getGlobalParams();
        mSplashPresenter.updateUserInfo(globalParams);
        showProgress();
    }

    private void showProgress() {
        // Progress is capped at 20% per completed step until every step has succeeded
        mSubscription = Observable.interval(0L, 50L, TimeUnit.MILLISECONDS).map(aLong -> {
            int i = aLong.intValue();
            int maxNum = 1;

            // Course info sets maxNum to 2 instead of adding, which gives the same result because
            // it is checked first; all four flags give 5 * 20 = 100, the only way to reach 100.
            if (isCourseInfoSuccess) maxNum = 2;
            if (isGetUserInfoSuccess) maxNum++;
            if (isIpLocationSuccess) maxNum++;
            if (isLocationSuccess) maxNum++;
            maxNum = maxNum * 20;

            return i > maxNum ? maxNum : i;
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(integer -> {
            // Tip text follows the capped value in bands of 25, so with no step done the value
            // stops at 20 and the first tip stays.
            if (0 <= integer && integer < 25) {
                mTvStatusTip.setText("获取用户信息...");
            } else if (25 <= integer && integer < 50) {
                mTvStatusTip.setText("获取会诊信息...");
            } else if (50 <= integer && integer < 75) {
                mTvStatusTip.setText("获取会诊间信息...");
            } else {
                mTvStatusTip.setText("获取服务器信息...");
            }
        }).subscribe(new Observer<Integer>() {


            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mTvStatusTip.setText("会诊服务器连接失败，请重试");
                finish();
            }

            @Override
            public void onNext(Integer integer) {
                // The cap is at most 100, so the bar is drawn full at exactly 100 just before the
                // room opens.
                if (integer <= 100) {
                    mProgressBar.setProgress(integer);
                    mTvProgressNum.setText(integer + "%");
                }
                if (integer >= 100) {
                    // gotoRoom finishes the activity, and unsubscribing stops further ticks, so
                    // the room is opened once.
                    gotoRoom(mCourseInfo);
                    mTvStatusTip.setText("会诊服务器连接成功");
                    mSubscription.unsubscribe();
                }
            }
        });
    }

    private void gotoRoom(CourseInfo courseInfo) {
        // The room opens only when user info and the room server lookup have both succeeded and
        // the course type is "1"; other types show a toast. The activity finishes either way.
        if (isGetUserInfoSuccess && isIpLocationSuccess) {
            if ("1".equals(courseInfo.getType())) {
                startActivity(RoomActivityTwo.createIntent(mContext, courseInfo));
            } else {
                toastShort(R.string.live_video_type);
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker and the requests so no callbacks reach views after the screen is
        // destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        if (mSplashPresenter != null) mSplashPresenter.unsubscribe();
    }

    @Override
    public void locationSuccess(BaseResponse<LocationBean> locationResBean) {
        // A null reply only logs, leaving isLocationSuccess false and the cap lower.
        if (locationResBean != null) {
            isLocationSuccess = true;
            // Service addresses are written to Constant and GlobalParams before getIpLocation,
            // which reads the IP location URL back from GlobalParams.
            Constant.iPLocationUrl = locationResBean.getData().getIpLocation().getHostHttp();
            Constant.DocUrl = locationResBean.getData().getDocsWbUrl();

            Constant.SDK_HOST_SERVICE = locationResBean.getData().getSdk().getHost();
            Constant.SDK_PORT_SERVICE = locationResBean.getData().getSdk().getPort();
            Constant.SERVER_CLAUSE_URL= locationResBean.getData().getServerClause();
            // The trailing "/?code=" lets a code be appended directly to form a share link.
            Constant.SHARE_CLASS_ROOM_URL = locationResBean.getData().getClassroomUrl()+"/?code=";

            GlobalParams.getInstance().setiPLocationUrl(Constant.iPLocationUrl);
            GlobalParams.getInstance().setSdkHost(locationResBean.getData().getSdk().getHost());
            GlobalParams.getInstance().setSdkPort(locationResBean.getData().getSdk().getPort());
            GlobalParams.getInstance().setVideoProfile(locationResBean.getData().getVideoProfile().getDefaultX());

            // Proceeds only if course info already arrived; otherwise getCourseInfoSuccess makes
            // the same call later.
            getIpLocation();
        }
        Log.i(TAG_CLASS, " locationSuccess isLocationSuccess : " + isLocationSuccess);
    }

    @Override
    public void getLocationError() {
        isLocationSuccess = false;
        Log.i(TAG_CLASS, " getLocationError isLocationSuccess : " + isLocationSuccess);
        toastShort(R.string.msg_unknown_error);
        // Without the service addresses no later step can run, so the screen closes.
        finish();
    }

    @Override
    public void showUnknownException() {
        Log.i(TAG_CLASS, " showUnknownException ");
        toastShort(R.string.msg_unknown_error);
        finish();
    }

    @Override
    public void getCourseInfoSuccess(CourseInfo courseInfo) {
        isCourseInfoSuccess = true;
        Log.i(TAG_CLASS, " getCourseInfoSuccess isCourseInfoSuccess : " + isCourseInfoSuccess);
        Log.i(TAG_CLASS, " getCourseInfoSuccess courseInfo : " + courseInfo.toString());
        mCourseInfo = courseInfo;

        // Stream addresses and course ids are kept in GlobalParams for use after this screen.
        GlobalParams.getInstance().setPushRtmp(courseInfo.getPush_rtmp());
        GlobalParams.getInstance().setPullRtmp(courseInfo.getPull_rtmp());

        GlobalParams.getInstance().setAppId(courseInfo.getAppId());
        GlobalParams.getInstance().setTeacherId(courseInfo.getTeacherId());
        GlobalParams.getInstance().setTeacherName(courseInfo.getTeacher_name());

        GlobalParams.getInstance().setAssitantId(courseInfo.getAssistantId());

        // The counterpart of the call in locationSuccess; whichever reply comes second sends the
        // IP lookup.
        getIpLocation();
    }

    @Override
    public void getCourseInfoFailed(BaseResponse.ErrorInfoBean errorInfoBean) {
        isCourseInfoSuccess = false;
        Log.i(TAG_CLASS, " getCourseInfoFailed isCourseInfoSuccess : " + isCourseInfoSuccess);
        // Only the EXPIRES error closes the screen; other errors just toast, and the bar stays
        // capped.
        if (errorInfoBean.getErrno() == Constant.EXPIRES) {
            finish();
        }
        toastShort(errorInfoBean.getError());
    }

    private void getIpLocation() {
        // All three conditions must hold, so only the call from whichever of locationSuccess and
        // getCourseInfoSuccess arrives second sends the request.
        if (isCourseInfoSuccess && isLocationSuccess && mCourseInfo != null) {
            HashMap<String, String> getUserInfoMap = new HashMap<>(5);
            getUserInfoMap.put("userId", GlobalParams.getInstance().getUID());
            // roomId and classId both take the class id from the course info.
            getUserInfoMap.put("roomId", mCourseInfo.getClass_id());
            getUserInfoMap.put("ip", "");
            getUserInfoMap.put("appId", GlobalParams.getInstance().getAppId());
            getUserInfoMap.put("classId", mCourseInfo.getClass_id());
            // Uses the IP location URL that locationSuccess stored, which the guard above ensures
            // is set.
            mSplashPresenter.getIpLocation(GlobalParams.getInstance().getiPLocationUrl(), getUserInfoMap, this);

        }
    }

    @Override
    public void onUpdateSafeKeySuccess(UpdateInfo updateInfo) {
        // On a null reply, neither user info nor course info is requested, and the cap stays at 40
        // at most (1 plus location).
        if (updateInfo == null) {
            return;
        }
        // Refreshed credentials go into GlobalParams before the map is built, so both requests
        // below carry the new safe key; the numeric timestamp is turned into a string.
        GlobalParams.getInstance().setSafeKey(updateInfo.getSafeKey());
        GlobalParams.getInstance().setTimeStamp(updateInfo.getTimeStamp() + "");
        GlobalParams.getInstance().setExpires_in(updateInfo.getExpires_in());

        HashMap<String, String> globalParams = GlobalParams.getInstance().getGlobalParams();
        mSplashPresenter.getUserInfo(globalParams);
        mSplashPresenter.getCourseInfo(globalParams);
    }

    @Override
    public void onUpdateSafeKeyFailed(BaseResponse.ErrorInfoBean errorInfoBean) {
        // Only EXPIRES closes the screen; otherwise the user info flag is cleared, and the toast
        // is the only feedback.
        if (errorInfoBean.getErrno() == Constant.EXPIRES) {
            finish();
        }
        isGetUserInfoSuccess = false;
        Log.i(TAG_CLASS, " onUpdateSafeKeyFailed isGetUserInfoSuccess : " + isGetUserInfoSuccess);
        toastShort(errorInfoBean.getError());
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        if (userInfo != null) {
            isGetUserInfoSuccess = true;
            Log.i(TAG_CLASS, " getUserInfoSuccess isGetUserInfoSuccess : " + isGetUserInfoSuccess);
            // An empty nickname falls back to the user id, so a display name is always stored.
            if (TextUtils.isEmpty(userInfo.getNickName())) {
                GlobalParams.getInstance().setNickName(userInfo.getId());
            } else {
                GlobalParams.getInstance().setNickName(userInfo.getNickName());
            }
            GlobalParams.getInstance().setAvatar(userInfo.getAvatar());
        }
    }

    @Override
    public void getUserInfoFailed(BaseResponse.ErrorInfoBean errorInfoBean) {
        isGetUserInfoSuccess = false;
        Log.i(TAG_CLASS, " getUserInfoFailed isGetUserInfoSuccess : " + isGetUserInfoSuccess);
        if (errorInfoBean.getErrno() == Constant.EXPIRES) {
            // Only EXPIRES closes the screen; other errors toast and leave the screen open.
            finish();
        }
        toastShort(errorInfoBean.getError());
    }

    @Override
    public void onIpLocationSccess(ServerBean bean) {
        ServerBean.ServerData.RoomServerBean roomServer = bean.getData().getRoomServer();
        String host = roomServer.getHost();
        String port = roomServer.getPort();
        Constant.SOCKET_URL_IP = host;
        Constant.SOCKET_URL_PORT = Integer.parseInt(port);
        Constant.SOCKET_URL ="ws://"+ host + ":" + port;
        // The socket address is stored even when the network is down, but then isIpLocationSuccess
        // stays false. With the other three steps done, the cap is 4 * 20 = 80, and the bar stops
        // there.
        if (Tools.isNetworkAvailable(mContext)) {
            if (mCourseInfo == null) {
                toastShort(getResources().getString(R.string.msg_network_error));
                return;
            }
            isIpLocationSuccess = true;
        } else {
            toastShort(getResources().getString(R.string.msg_network_error));
            dismissLoadingDialog();
        }
        Log.i(TAG_CLASS, " onIpLocationSccess isIpLocationSuccess : " + isIpLocationSuccess);
    }

    @Override
    public void onIpLocationError() {
        // Without a room server address the room cannot be joined, so the screen closes.
        toastShort(getResources().getString(R.string.msg_unknown_error));
        finish();
    }
}
