/*
 * Receives the result of joinRoom. On success it stores the returned meeting API on the activity
 * and posts EnableControlsRunnable to the UI thread. On failure it posts JoinFailedRunnable with
 * the error.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.listerner.WyCallback;

class JoinRoomCallback implements WyCallback<d.b.d_2> {

    final WhiteBoardLoadListener owner;

    JoinRoomCallback(WhiteBoardLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(d.b.d_2 meetingApi) {
        MeetingActivity activity = owner.activity;
        // Set before the UI work is posted, so EnableControlsRunnable runs with meetingApi already
        // assigned.
        activity.meetingApi = meetingApi;
        LogHelper.logDebug(activity.TAG, "join room success");
        activity.runOnUiThread(new EnableControlsRunnable(this));
    }

    @Override
    public void onFailed(d.a.w error) {
        owner.activity.runOnUiThread(new JoinFailedRunnable(this, error));
    }

}
