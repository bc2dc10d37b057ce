package info.emm.weiyicloud.control;

import info.emm.weiyicloud.listerner.WyCallback;


import org.webrtc.CameraVideoCapturer;

class CameraSwitchCallback implements CameraVideoCapturer.CameraSwitchHandler {
    final WyCallback callback;
    final MeetingManager outer;

    CameraSwitchCallback(MeetingManager controller, WyCallback callback) {
        this.outer = controller;
        this.callback = callback;
    }

    @Override
    public void onCameraSwitchDone(boolean b) {
        if (callback != null) {
            callback.onSuccess(b);
        }
    }

    @Override
    public void onCameraSwitchError(String s) {
        if (callback != null) {
            d.a.w weiyiException = new d.a.w(s);
            callback.onFailed(weiyiException);
        }
    }
}
