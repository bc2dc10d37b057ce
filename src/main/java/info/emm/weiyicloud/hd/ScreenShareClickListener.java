package info.emm.weiyicloud.hd;

import android.os.Build;
import android.view.View;

import app.util.ToastUtils;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.util.OverlayPermission;
import info.emm.weiyicloud.meeting.R;

class ScreenShareClickListener implements View.OnClickListener {
    final HdMeetingActivity activity;

    ScreenShareClickListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    /**
     * Sharing needs permission to speak; while this device shares, a tap stops the share, and a
     * selected share button otherwise makes the tap do nothing.
     */
    @Override
    public void onClick(View v) {
        if (!WySdk.getInstance().canModify()) {
            ToastUtils.showToast(activity.getString(R.string.pls_apply_speak_before));
            return;
        }

        if (activity.shareTv.isSelected() && !WySdk.getInstance().hasScreen()) {
            return;
        } else {
            // Screen capture needs Lollipop or later; older versions only get a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (WySdk.getInstance().hasScreen()) {
                    // The share's floating view goes too, as a tap on it does; else the next share
                    // adds it a second time.
                    if (activity.windowManager != null && activity.screenFloatView.isAttachedToWindow()) {
                        activity.windowManager.removeView(activity.screenFloatView);
                    }
                    WySdk.getInstance().stopScreen();
                    activity.shareTv.setSelected(false);
                } else {
                    //申请弹窗权限
                    if (OverlayPermission.checkOverlayPermission(activity, 116)) {
                        activity.requestScreenCapture(activity, 115);
                    }
                }
            } else {
                ToastUtils.showToast(activity.getString(R.string.android_version_low));
            }
        }
    }
}
