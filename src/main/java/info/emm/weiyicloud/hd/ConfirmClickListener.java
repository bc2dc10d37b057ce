/*
 * Confirm button of the simple dialog: hands the dialog and its text field to the callback and
 * leaves dismissal to that callback, as DeleteConfirmCallback does. With no callback, the tap does
 * nothing.
 */
package info.emm.weiyicloud.hd;

import android.view.View;
import android.widget.EditText;

import info.emm.weiyicloud.listerner.WyCallback2;

class ConfirmClickListener implements View.OnClickListener {

    final MeetingDialogs dialogs;
    final WyCallback2 callback;
    final EditText editText;
    ConfirmClickListener(MeetingDialogs dialogs, WyCallback2 callback, EditText editText) {
        this.dialogs = dialogs;
        this.callback = callback;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onSuccess(dialogs.simpleDialog, editText);
        }
    }
}
