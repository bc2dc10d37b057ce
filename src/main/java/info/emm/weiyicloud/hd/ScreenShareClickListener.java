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
     * Sharing needs permission to speak; a selected share button makes the tap do nothing.
     */
    @Override
    public void onClick(View v) {
        if (!WySdk.getInstance().canModify()) {
            ToastUtils.showToast(activity.getString(R.string.pls_apply_speak_before));
            return;
        }

        if (activity.shareTv.isSelected()) {
            return;
        } else {
            // Screen capture needs Lollipop or later; older versions only get a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (WySdk.getInstance().hasScreen()) {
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
