/*
 * Brings up local media on the UI thread once room info arrives. It dismisses loading, shows the
 * notification, and connects the USB camera unless WySdk hides USB capture. When a camera is
 * connected and the role is not stealth, it creates the local video stream and shows it on a new
 * surface. It then opens audio if enabled, starts the debug stats timer, checks the chairman
 * version for chairmen and refreshes the user list.
 */
package info.emm.weiyicloud.hd;

import android.os.Build;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.user.LocalUser;
import info.emm.weiyicloud.widget.WySurface;

class StartupRunnable implements Runnable {
    final RoomInfoCallback callback;

    StartupRunnable(RoomInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        MeetingDialogs.getInstance().dismissLoading();
        callback.activity.showNotification();
        // The three resolution values are passed in the same order here and to
        // creatLocalVideoStream.
        if (!WySdk.getInstance().isHideUSBCapture()) {
            MeetingManager.getInstance().connectUsb(callback.activity,
                    callback.activity, callback.activity.resolution[0],
                    callback.activity.resolution[1], callback.activity.resolution[2]);
        }
        LocalUser localUser = WySdk.getInstance().getLocalUser();
        //"stealth".equals(role)隐身用户不推视频
        if (MeetingManager.getInstance().isUsbConnected()) {
            if (!"stealth".equals(callback.activity.role)) {
                LogHelper.logInfo(HdMeetingActivity.TAG, "run: " + Build.MODEL);
                WySdk.getInstance().creatLocalVideoStream(
                        callback.activity.deviceId, callback.activity.resolution[0],
                        callback.activity.resolution[1], callback.activity.resolution[2]);
                // During another chairman's sync, the stream is still created but no local surface
                // is added.
                if (!WySdk.getInstance().isOtherChaimanSync()) {
                    WySurface surface = HdFileManager.getInstance().addSurface(
                            localUser, callback.activity.deviceId);
                    // addSurface can return null, and then nothing is attached.
                    if (surface != null) {
                        MeetingManager.getInstance().attachSurface(
                                callback.activity.deviceId, surface);
                    }
                }
                // The video toggle shows as on even when no surface was added.
                callback.activity.videoTv.setSelected(true);
            }
        }
        if (WySdk.getInstance().isAudioOpen()) {
            callback.activity.setAudioPublish(true);
        }
        if (WySdk.getInstance().isDebugModel()) {
            // The first stats refresh runs at once and then repeats every 2000 ms on the timer's
            // own thread. StatsTimerTask moves each tick to the UI thread.
            callback.activity.timer.schedule(new StatsTimerTask(this), 0, 2000);
        }
        if (WySdk.getInstance().isChainMan()) {
            callback.activity.checkChairmanVersion();
        }
        MeetingUserList.getInstance().refreshList();
    }
}
