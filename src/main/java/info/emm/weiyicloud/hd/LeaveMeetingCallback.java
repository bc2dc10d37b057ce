/*
 * Dialog result handler for leaving. On confirmation it dismisses the dialog and then finishes the
 * activity, and the EditText the dialog supplies is not read.
 */
package info.emm.weiyicloud.hd;

import android.app.Dialog;
import android.widget.EditText;

import info.emm.weiyicloud.listerner.WyCallback2;


class LeaveMeetingCallback implements WyCallback2<Dialog, EditText> {
    final HdMeetingActivity activity;

    LeaveMeetingCallback(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Dialog dialog, EditText editText) {
        // The dialog is dismissed before finish(), so its window is not left attached to an
        // activity that is being destroyed.
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void onFailed(d.a.w e) {

    }
}
