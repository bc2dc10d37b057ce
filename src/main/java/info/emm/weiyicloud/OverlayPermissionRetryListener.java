/*
 * Prompt handler that, on confirm, opens the system overlay permission screen for this package
 * with request code 117 and closes the dialog; cancel only closes the dialog.
 */
package info.emm.weiyicloud;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import app.ui.dialog.BaseDialog2;
import info.emm.weiyicloud.util.UiUtils.PromptActionListener;

class OverlayPermissionRetryListener implements PromptActionListener {

    private final BaseDialog2 dialog;
    private final MeetingActivity activity;

    OverlayPermissionRetryListener(MeetingActivity activity, BaseDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(View content, EditText input) {
        Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        // Code 117 lets onActivityResult tell this retry apart from the first request, which uses
        // 116.
        activity.startActivityForResult(i, 117);
        dialog.dismiss();
    }

    @Override
    public void onCancel(View content, EditText input) {
        dialog.dismiss();
    }
}
