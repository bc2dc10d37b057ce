/*
 * Toggles screen sharing from the more menu. Users for whom canModify is false get a toast, and
 * the early return leaves the menu open. On API 21 and above, an active share is stopped and its
 * floating view removed, while no active share leads to an overlay permission check. Older devices
 * get a version warning.
 */
package info.emm.weiyicloud;

import android.os.Build;
import android.view.View;

import app.util.ToastUtils;

import info.emm.weiyicloud.meeting.R;

class ScreenShareClickListener implements View.OnClickListener {
    final MeetingActivity activity;

    ScreenShareClickListener(MeetingActivity meetingActivity) {
        this.activity = meetingActivity;
    }

    @Override
    public void onClick(View v) {
        if (!WySdk.getInstance().canModify()) {
            ToastUtils.showToast(activity.getString(R.string.pls_apply_speak_before));
            return;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (WySdk.getInstance().hasScreen()) {
                WySdk.getInstance().stopScreen();
                // The null check skips view removal when windowManager was never set, while the
                // share itself is still stopped.
                if (activity.windowManager != null) {
                    activity.windowManager.removeView(activity.floatView);
                }
            } else {
                activity.checkOverlayPermission();
            }
        } else {
            ToastUtils.showToast(activity.getString(R.string.android_version_low));
        }
        activity.morePopup.dismiss();
    }
}
