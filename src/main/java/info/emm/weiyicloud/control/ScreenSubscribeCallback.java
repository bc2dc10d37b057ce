/*
 * Handles the result of subscribing to a remote user's screen share. A failure only logs a
 * warning. A success stores the subscription on the user and then tells the controller's stream
 * observer, if one is set.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.user.RemoteUser;

class ScreenSubscribeCallback implements d.a.a_2<d.b.q> {

    final RemoteUser user;
    final RoomController controller;

    ScreenSubscribeCallback(RoomController controller, RemoteUser user) {
        this.controller = controller;
        this.user = user;
    }

    @Override
    public void a(d.a.w error) {
        LogHelper.logWarn(RoomController.TAG, "subscribeScreenFailed: " + error.b);
    }

    @Override
    public void onSuccess(d.b.q subscription) {
        user.setScreenSubscription(subscription);

        if (controller.streamObserver != null) {
            controller.streamObserver.onScreenSubscribeSuccuess(user);
        }
    }

}
