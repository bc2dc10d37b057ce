/*
 * Checks whether the app may draw over other apps, answering true below Android M. Without the
 * permission it shows a cancelable prompt with no text field, makes OverlayPermissionCallback the
 * shared prompt listener, and returns false; a confirmed request comes back through
 * onActivityResult with requestCode.
 */
package info.emm.weiyicloud.util;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import app.ui.dialog.BaseDialog2;
import info.emm.weiyicloud.meeting.R;

public class OverlayPermission {

    public static boolean checkOverlayPermission(Activity activity, int requestCode) {
        boolean overlayPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            final BaseDialog2 dialog = UiUtils.showPrompt(activity, true, activity.getString(R.string.floating_permission_message), activity.getString(R.string.permission_apply), "");
            UiUtils.setListener(new OverlayPermissionCallback(activity, requestCode, dialog));
            return false;
        }
        return overlayPermission;
    }
}
