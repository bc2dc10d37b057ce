/*
 * Handles the end of a remote user's screen share by telling the stream observer, if there is one,
 * and then clearing the user's screen stream and screen subscription, in that order so the
 * observer still sees them.
 */
package info.emm.weiyicloud.control;

class RemoveScreenStreamRunnable implements Runnable {
    final ScreenStreamCallback callback;

    RemoveScreenStreamRunnable(ScreenStreamCallback screenStreamCallback) {
        this.callback = screenStreamCallback;
    }

    @Override
    public void run() {
        if (callback.outer.streamObserver != null) {
            callback.outer.streamObserver.onScreenStreamRemoved(callback.user);
        }
        callback.user.setRemoteScreenStream(null);
        callback.user.setScreenSubscription(null);
    }
}
