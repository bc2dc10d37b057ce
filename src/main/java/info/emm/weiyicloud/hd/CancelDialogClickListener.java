/*
 * Cancel handler for the simple dialog held by MeetingDialogs: it reports a failure carrying the
 * text 取消 to the optional callback, then dismisses the dialog.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.listerner.WyCallback2;

class CancelDialogClickListener implements View.OnClickListener {
    final MeetingDialogs manager;
    final WyCallback2 callback;

    CancelDialogClickListener(MeetingDialogs manager, WyCallback2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // A null callback is allowed; the dialog is dismissed either way.
        if (callback != null)
            callback.onFailed(new d.a.w("取消"));
        manager.simpleDialog.dismiss();
    }
}
