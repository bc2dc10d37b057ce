/*
 * Answers the overlay-permission prompt. Cancel only dismisses the dialog; confirm opens the
 * system overlay-permission screen for this package with startActivityForResult under the stored
 * requestCode, then dismisses. It receives clicks only while it is the listener held in UiUtils,
 * since both click listeners read that static field.
 */
package info.emm.weiyicloud.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import app.ui.dialog.BaseDialog2;

final class OverlayPermissionCallback implements UiUtils.PromptActionListener {

    final Activity activity;
    final int requestCode;
    final BaseDialog2 dialog;
    OverlayPermissionCallback(Activity activity, int requestCode, BaseDialog2 dialog) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(View sender, EditText input) {
        this.dialog.dismiss();
    }

    @Override
    public void onConfirm(View sender, EditText input) {
        // The package URI opens the settings entry for this app itself.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this.activity.getPackageName()));
        this.activity.startActivityForResult(intent, this.requestCode);
        this.dialog.dismiss();
    }
}
