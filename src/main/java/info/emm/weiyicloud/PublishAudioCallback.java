/*
 * Reflects audio publish results in the UI; failures are ignored.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.listerner.WyCallback;

class PublishAudioCallback implements WyCallback<Boolean> {

    final MeetingSetupRunnable owner;

    PublishAudioCallback(MeetingSetupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // View.post moves the update onto the UI thread, carrying the reported flag to
        // SelectedStateUpdater.
        owner.fragment.audioIcon.post(new SelectedStateUpdater(this, aBoolean));
    }

    @Override
    public void onFailed(d.a.w error) {

    }
}
