/*
 * SDK callback for a Boolean result: success posts a SelectStateRunnable to audioTv, so the view
 * update runs on the UI thread; failure does nothing.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.listerner.WyCallback;

class ShowVideoCallback implements WyCallback<Boolean> {
    final HdMeetingActivity activity;

    ShowVideoCallback(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean arg) {
        activity.audioTv.post(new SelectStateRunnable(this, arg));
    }

    @Override
    public void onFailed(d.a.w error) {
    }
}
