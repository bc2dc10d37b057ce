/*
 * Shows a delete-confirmation prompt when a file row is clicked. A DeleteConfirmListener is then
 * registered for the prompt; it keeps this listener so it can later reach the file and the
 * adapter.
 */
package info.emm.weiyicloud;

import android.view.View;

import app.ui.dialog.BaseDialog2;
import info.emm.weiyicloud.util.UiUtils;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.FileBean;

class DeleteFileClickListener implements View.OnClickListener {
    final FileBean file;
    final FileListAdapter adapter;

    DeleteFileClickListener(FileListAdapter adapter, FileBean file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        BaseDialog2 dialog = UiUtils.showPrompt(adapter.parent.fragment
                .getActivity(), true, adapter.parent.fragment.getString(R.string
                .delete_confirm), adapter.parent.fragment.getString(R.string.delete), "");
        DeleteConfirmListener l = new DeleteConfirmListener(this, dialog);
        // The listener is built only after showPrompt returns, because DeleteConfirmListener needs
        // the dialog in order to dismiss it.
        UiUtils.setListener(l);
    }
}
