/*
 * Cancel button of the simple dialog: reports a failure with a fixed message to the callback, if
 * there is one, then always dismisses the dialog.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.listerner.WyCallback2;

class CancelClickListener implements View.OnClickListener {

    final MeetingDialogs dialogs;
    final WyCallback2 callback;
    CancelClickListener(MeetingDialogs dialogs, WyCallback2 callback) {
        this.dialogs = dialogs;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onFailed(new d.a.w("取消"));
        }
        dialogs.simpleDialog.dismiss();
    }
}
