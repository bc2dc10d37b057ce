package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.listerner.WyCallback;

import rtc.base.WyException;
import rtc.model.WyResult;

class RoomInfoCallback implements WyCallback<WyResult> {
    final HdMeetingActivity activity;

    RoomInfoCallback(HdMeetingActivity activity0) {
        activity = activity0;
    }

    @Override
    public void onSuccess(WyResult wyResult) {
        activity.runOnUiThread(new StartupRunnable(this));
    }

    @Override
    public void onFailed(WyException e) {
        MeetingDialogs.getInstance().dismissLoading();
    }
}
