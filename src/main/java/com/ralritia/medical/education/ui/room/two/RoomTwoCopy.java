/*
 * Helper for the room screen that drives periodic reporting to the server and a few UI chores.
 * startSendJoinRoom re-sends a join message every minute, and startUploadUserLongTime reports
 * online time every ten seconds through a RoomPresenter; stopSendJoinRoom cancels both.
 * sendUploadUserLongTime keeps the last report time in nowTime, so consecutive calls measure the
 * gap between them. The other methods enter the live room through RoomLiveHelp, slide a
 * FrameLayout open or shut and tell the RoomUIinterface when it closes, and relabel a menu item.
 */
package com.ralritia.medical.education.ui.room.two;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.ralritia.medical.R;
import com.ralritia.medical.education.data.bean.CourseInfo;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.data.bean.JoinResBean;
import com.ralritia.medical.education.ui.Interface.RoomUIinterface;
import com.ralritia.medical.education.ui.powermenu.PowerMenu;
import com.ralritia.medical.education.ui.powermenu.PowerMenuItem;
import com.ralritia.medical.education.ui.presenter.RoomPresenter;
import com.ralritia.medical.education.util.SendUtils;
import com.ralritia.medical.initSdk.RoomLiveHelp;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RoomTwoCopy {

    private static String TAG_CLASS = "RoomTwoCopy";

    private Activity mActivity;
    private CourseInfo mCourseInfo;

    /**
     * Held so stopSendJoinRoom can cancel it; starting again overwrites the field, so only the
     * latest subscription can be cancelled.
     */
    private Subscription mSendJsonRoomSubscribe;

    private Subscription mUploadUserLongTimeSubscription; // 上传用户时长.

    /**
     * Seconds since the epoch at the last sendUploadUserLongTime call; 0 until the first call.
     */
    private long nowTime = 0L; // 当前时间戳

    private RoomUIinterface mRoomInterface;

    public RoomTwoCopy(Activity activity, CourseInfo courseInfo, RoomUIinterface roomInterface) {

        mActivity = activity;
        mCourseInfo = courseInfo;
        mRoomInterface = roomInterface;

    }

    /**
     * 上传用户在线状态
     */

    public void startSendJoinRoom(int mJoinType, CourseInfo courseInfo) {

        /**
         *  1分钟发送一次加入房间信号
         */
        mSendJsonRoomSubscribe = Observable
                .interval(0L, 1L, TimeUnit.MINUTES)
                .onBackpressureDrop().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long aLong) -> {
                    // Runs on the main thread. The first message goes out at once because the
                    // interval starts at 0, then one goes out per minute. The user fields are read
                    // fresh from GlobalParams on each tick.
                    SendUtils.sendJoinRoomMessage(GlobalParams.getInstance().getUID()
                            , GlobalParams.getInstance().getNickName()
                            , GlobalParams.getInstance().getAvatar()
                            , "0"
                            , mJoinType
                            , courseInfo);
                });
    }


    /**
     * 停止上传在线状态
     */
    public void stopSendJoinRoom() {
        // Each subscription is cancelled and its field cleared, so a later start creates a fresh
        // timer; with nothing running this does nothing.
        if (mSendJsonRoomSubscribe != null && !mSendJsonRoomSubscribe.isUnsubscribed()) {
            mSendJsonRoomSubscribe.unsubscribe();
            mSendJsonRoomSubscribe = null;

            Log.i(TAG_CLASS, "  stopSendJoinRoom SendJsonRoomSubscribe");
        }

        if (mUploadUserLongTimeSubscription != null && !mUploadUserLongTimeSubscription.isUnsubscribed()) {
            mUploadUserLongTimeSubscription.unsubscribe();
            mUploadUserLongTimeSubscription = null;

            Log.i(TAG_CLASS, "  stopSendJoinRoom UploadUserLongTimeSubscription");

        }
    }

    /**
     * 上传用户在线时长
     *
     * @param mStatusType : 为 "0" 时从当前时间起算, 上传心跳包时为 "1"
     */
    public synchronized void sendUploadUserLongTime(boolean isOperation, String param, String mStatusType, RoomPresenter presenter) {

        long storageTime; // 存储时间戳
        long onlineTime = 0; // 在线时长

        // Status "0" sets the previous time to now, so the gap is 0 and zero seconds are reported;
        // status "1" measures from the previous call.
        if ("0".equals(mStatusType)) {
            storageTime = System.currentTimeMillis() / 1000;
        } else {
            storageTime = nowTime;
        }

        // Updated on every call whatever the status, so the next heartbeat measures from this one.
        nowTime = System.currentTimeMillis() / 1000;
        long diffTime = nowTime - storageTime;

        // The gap is capped at 10 seconds, the timer period: last call at 1000 and now 1007 gives
        // 7, and now 1015 gives 10. With isOperation false, or a zero or negative gap, 0 is sent.
        // A first heartbeat with nowTime still 0 yields a huge gap and so 10.
        if (isOperation && diffTime >= 0) {

            if (diffTime != 0) {
                if (diffTime > 0 && diffTime < 10) {
                    onlineTime = diffTime;
                } else if (diffTime == 10 || diffTime > 10) {
                    onlineTime = 10;
                }
            }
        }
        HashMap<String, String> globalParams = GlobalParams.getInstance().getGlobalParams();
        String uid = globalParams.get("UID");
        String safeKey = globalParams.get("safeKey");
        // The timestamp comes from the global parameter map when present, and parseLong throws if
        // it is not a number; otherwise the current time in seconds is used.
        String tStampString = globalParams.get("timeStamp");
        long tStamp = 0;
        if (!TextUtils.isEmpty(tStampString) && tStampString != null) {
            tStamp = Long.parseLong(tStampString);
        } else {
            tStamp = System.currentTimeMillis() / 1000;
        }

        String roomId = GlobalParams.getInstance().getRoomId();
        String userId = GlobalParams.getInstance().getUID();

        Log.i(TAG_CLASS, " sendUploadUserLongTime onlineTime : " + onlineTime + " userId : " + userId);

        presenter.uploadUserLongTime(uid, safeKey, tStamp, roomId, onlineTime, 0
                , param, mStatusType, "1");
    }


    /**
     * 上传在线时长
     */
    public void startUploadUserLongTime(RoomPresenter presenter) {

        // First fires after 10 seconds, then every 10, each time as a status "1" heartbeat; ticks
        // the main thread has not yet taken are dropped.
        mUploadUserLongTimeSubscription = Observable
                .interval(10L, 10L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long aLong) -> {
                    sendUploadUserLongTime(true, "", "1", presenter);
                });
    }

    /**
     * 进入房间上课
     */
    public void enterRoomClass(Activity activity, RoomLiveHelp liveHelp, CourseInfo courseInfo) {

        int mRecord = 0; // 录制

        // Recording is on only when the course says "1", and then the RTMP record target is handed
        // to RoomLiveHelp before entering.
        if ("1".equals(courseInfo.getRecord())) {
            mRecord = 1;
            liveHelp.setPushRtmpRecord(courseInfo.getPushRtmpRecord());
        }

        // Role "1" stays 1 and any other value becomes 2; getRole must not return null.
        int mRole = 2; // 上课角色
        if (courseInfo.getRole().equals("1")) {
            mRole = 1;
        }

        // The UID string must parse as a long, or parseLong throws.
        liveHelp.enterRoom(mRecord, mRole
                , GlobalParams.getInstance().getRoomId()
                , Long.parseLong(GlobalParams.getInstance().getUID()));

    }

    /**
     * 当前是否为横屏
     */

    public boolean getDocPopViewScreen(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * frameLayout 的动画
     */
    public void buttonTranslateAnimation(final FrameLayout frameLayout, final boolean anima) {

        // The pivot (1, 1) relative to the view itself is its bottom-right corner, and only Y
        // scales, so the layout grows up from or shrinks down to its bottom edge over 300 ms.
        ScaleAnimation animation;

        if (anima) {
            animation = new ScaleAnimation(1, 1, 0, 1
                    , Animation.RELATIVE_TO_SELF, 1
                    , Animation.RELATIVE_TO_SELF, 1);

        } else {

            animation = new ScaleAnimation(1, 1, 1, 0
                    , Animation.RELATIVE_TO_SELF, 1
                    , Animation.RELATIVE_TO_SELF, 1);
        }

        animation.setDuration(300);
        frameLayout.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the closing case hides the view and notifies the room UI; opening just sets
                // it visible.
                if (anima) {
                    frameLayout.setVisibility(View.VISIBLE);
                } else {
                    frameLayout.setVisibility(View.GONE);

                    mRoomInterface.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setMenuItemMore(CourseInfo courseInfo, Context context
            , JoinResBean joinResBean, PowerMenu mMorePowerMenu) {
        // When the role is "1" and the join response says all mics are banned, every menu item
        // titled with the mute-all string is renamed to the release-all string, matched by text.
        if (courseInfo.getRole().equals("1")) {
            if (joinResBean.getData().isMicAllBanned()) {
                List<PowerMenuItem> itemList = mMorePowerMenu.getItemList();
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).getTitle().equals(context.getResources().getString(R.string.tv_all_mute_mic))) {
                        itemList.get(i).setTitle(context.getResources().getString(R.string.tv_all_release_mic));
                    }
                }
            }
        }
    }
}
