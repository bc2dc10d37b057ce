/*
 * Handles the result of subscribing to a remote user's audio. On failure it logs a warning and
 * sets the user's audio state to 0. On success it sets the state to 2 and tells the controller's
 * stream observer.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.user.RemoteUser;

class AudioSubscribeCallback implements d.a.a_2<d.b.q> {

    final RemoteUser user;
    final RoomController controller;

    AudioSubscribeCallback(RoomController controller, RemoteUser user) {
        this.controller = controller;
        this.user = user;
    }

    @Override
    public void a(d.a.w error) {
        LogHelper.logWarn(RoomController.TAG, "subscribeAudioFailed: " + error.b);
        user.onAudioState(0);
    }

    @Override
    public void onSuccess(d.b.q subscription) {
        user.onAudioState(2);

        // The stream observer is optional: when it is null the callback skips it, but the audio
        // state above is still updated.
        if (controller.streamObserver != null) {
            controller.streamObserver.onAudioSubscribeSuccuess(user);
        }
    }
}
