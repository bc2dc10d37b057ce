/*
 * Starts an upload from the file dialog's upload panel. With modify permission, it opens the
 * document picker for the dialog's activity and file type. Otherwise it only shows a toast asking
 * the user to apply for permission.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import app.util.ToastUtils;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.control.FileManager;
import info.emm.weiyicloud.meeting.R;

class UploadClickListener implements View.OnClickListener {

    final FileDialog dialog;

    UploadClickListener(FileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (WySdk.getInstance().canModify()) {
            FileManager.pickDocument(
                    dialog.activity,
                    dialog.fileType);
        } else {
            ToastUtils.showToast(dialog.activity.getString(
                    R.string.pls_apply_for_the_permission_first));
        }
    }
}
