/*
 * Handles the two buttons of the delete prompt. Both buttons dismiss the dialog first. Confirming
 * also deletes the file and, when the whiteboard fragment's openMode is not 0, reopens the
 * whiteboard at its current page and page count.
 */
package info.emm.weiyicloud;

import android.view.View;
import android.widget.EditText;

import app.ui.dialog.BaseDialog2;
import info.emm.weiyicloud.util.UiUtils;

class DeleteConfirmListener implements UiUtils.PromptActionListener {
    final BaseDialog2 dialog;
    final DeleteFileClickListener clickListener;

    DeleteConfirmListener(DeleteFileClickListener outerClass, BaseDialog2 dialog) {
        this.clickListener = outerClass;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(View view, EditText et) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(View view, EditText et) {
        dialog.dismiss();

        // The fragment is reached through the click listener's adapter chain. The cast requires
        // its activity to be a MeetingActivity, or a ClassCastException is thrown.
        MeetingActivity t = (MeetingActivity) clickListener.adapter.parent.fragment.getActivity();
        t.deleteFile(clickListener.file);

        if (clickListener.adapter.parent.fragment.openMode != 0) {
            WhitePaidFragment f = clickListener.adapter.parent.fragment;
            f.openWhitePaid(f.currentPageIndex, f.totalPageCount, WySdk.getInstance()
                    .canModify());
        }

    }
}
