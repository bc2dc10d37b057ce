/*
 * Adapts camera-switch results to a WyCallback: a finished switch reports whether the front camera
 * is now active, and an error description is wrapped in a d.a.w and passed to onFailed.
 */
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
    public void onCameraSwitchDone(boolean isFrontCamera) {
        // Both outcomes are dropped silently when no callback was given.
        if (callback != null) {
            callback.onSuccess(isFrontCamera);
        }
    }

    @Override
    public void onCameraSwitchError(String errorDescription) {
        if (callback != null) {
            d.a.w weiyiException = new d.a.w(errorDescription);
            callback.onFailed(weiyiException);
        }
    }
}
