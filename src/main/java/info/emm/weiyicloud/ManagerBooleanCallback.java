package info.emm.weiyicloud;

import info.emm.weiyicloud.listerner.WyCallback;

import rtc.base.RtcError;

class ManagerBooleanCallback implements WyCallback<Boolean> {
    final VideoFragment manager;

    ManagerBooleanCallback(VideoFragment videoFragment) {
        this.manager = videoFragment;
    }

    @Override
    public void onSuccess(Boolean result) {
        manager.cameraSwitchIcon.post(new CameraSwitchUpdater(this, result));
    }

    @Override
    public void onFailed(RtcError error) {
    }
}
