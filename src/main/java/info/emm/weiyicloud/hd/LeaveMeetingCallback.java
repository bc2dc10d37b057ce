package info.emm.weiyicloud.hd;

import android.app.Dialog;
import android.widget.EditText;

import info.emm.weiyicloud.listerner.WyCallback2;

import rtc.base.WyException;

class LeaveMeetingCallback implements WyCallback2<Dialog, EditText> {
    final HdMeetingActivity activity;

    LeaveMeetingCallback(HdMeetingActivity activity0) {
        activity = activity0;
    }

    @Override
    public void onSuccess(Dialog dialog, EditText editText) {
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void onFailed(WyException e) {

    }
}
