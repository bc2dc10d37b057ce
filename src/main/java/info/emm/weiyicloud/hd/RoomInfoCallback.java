/*
 * Handles the room-info request. The success result is not read; the callback runs StartupRunnable
 * on the UI thread to bring up local media. Failure only dismisses the loading indicator, so no
 * startup happens.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.listerner.WyCallback;


class RoomInfoCallback implements WyCallback<d.b.d_2> {
    final HdMeetingActivity activity;

    RoomInfoCallback(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(d.b.d_2 wyResult) {
        activity.runOnUiThread(new StartupRunnable(this));
    }

    @Override
    public void onFailed(d.a.w e) {
        MeetingDialogs.getInstance().dismissLoading();
    }
}
