/*
 * Second step of deleting a file: DeleteFileClickListener opens a confirm dialog with this
 * callback, and the confirm button lands here, which reads the file from that listener. Failures
 * are ignored, so a cancelled prompt deletes nothing.
 */
package info.emm.weiyicloud.hd;

import android.app.Dialog;
import android.widget.EditText;

import info.emm.weiyicloud.control.FileManager;
import info.emm.weiyicloud.listerner.WyCallback2;

class DeleteConfirmCallback implements WyCallback2<Dialog, EditText> {

    final DeleteFileClickListener clickListener;

    DeleteConfirmCallback(DeleteFileClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(Dialog dialog, EditText text) {
        // Confirming the delete prompt deletes the clicked file, then closes the dialog.
        FileManager.getInstance().deleteFile(
                clickListener.file);
        dialog.dismiss();
    }

    @Override
    public void onFailed(d.a.w error) {

    }
}
