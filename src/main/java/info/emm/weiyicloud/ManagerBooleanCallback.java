/*
 * Receives a Boolean from the SDK and posts a MirrorUpdateTask onto cameraSwitchIcon, so the task
 * runs on that view's UI thread. Failures are ignored.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.listerner.WyCallback;


class ManagerBooleanCallback implements WyCallback<Boolean> {
    final VideoFragment manager;

    ManagerBooleanCallback(VideoFragment videoFragment) {
        this.manager = videoFragment;
    }

    @Override
    public void onSuccess(Boolean result) {
        manager.cameraSwitchIcon.post(new MirrorUpdateTask(this, result));
    }

    @Override
    public void onFailed(d.a.w error) {
    }
}
