/*
 * Starts deleting a file from the file list. With modify permission, it opens the owner's edit
 * dialog as a delete prompt with an empty text and a DeleteConfirmCallback tied to this listener's
 * file. Without permission, only a toast asking the user to apply for it appears.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import app.util.ToastUtils;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.model.FileBean;

class DeleteFileClickListener implements View.OnClickListener {

    final HdFileListAdapter adapter;
    final FileBean file;

    DeleteFileClickListener(HdFileListAdapter adapter, FileBean file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        if (WySdk.getInstance().canModify()) {
            adapter.owner.showEditDialog(adapter.context, true, adapter.context.getString(info.emm.weiyicloud.meeting.R.string.delete_confirm),
                    adapter.context.getString(info.emm.weiyicloud.meeting.R.string.delete),
                    "",
                    new DeleteConfirmCallback(this));
        } else {
            ToastUtils.showToast(adapter.context.getString(info.emm.weiyicloud.meeting.R.string.pls_apply_for_the_permission_first));
        }
    }
}
