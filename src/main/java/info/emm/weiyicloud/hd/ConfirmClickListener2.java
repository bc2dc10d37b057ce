/*
 * Confirm handler for the simple dialog held by MeetingDialogs: it hands that dialog and its
 * EditText to the callback's onSuccess.
 */
package info.emm.weiyicloud.hd;

import android.view.View;
import android.widget.EditText;

import info.emm.weiyicloud.listerner.WyCallback2;

class ConfirmClickListener2 implements View.OnClickListener {
    final MeetingDialogs manager;
    final WyCallback2 callback;
    final EditText editText;

    ConfirmClickListener2(MeetingDialogs manager, WyCallback2 callback, EditText editText) {
        this.manager = manager;
        this.callback = callback;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {

        // Unlike the cancel handler, this does not dismiss the dialog, so closing it is left to
        // the callback; with a null callback the tap does nothing.
        if (callback != null)
            callback.onSuccess(manager.simpleDialog, editText);
    }
}
