/*
 * Runs when a stream attached through VideoAttachCallback ends, reaching the StreamAttachTask two
 * links up to notify the controller's stream observer and then clear the bean's remote stream and
 * subscription.
 */
package info.emm.weiyicloud.control;

class RemoteStreamEndRunnable implements Runnable {

    final RemoteStreamUpdateCallback callback;

    RemoteStreamEndRunnable(RemoteStreamUpdateCallback remoteStreamUpdateCallback) {
        this.callback = remoteStreamUpdateCallback;
    }

    @Override
    public void run() {
        // The observer is called before the references are cleared, so it still sees the stream
        // and subscription on the bean.
        if (callback.outer.outer.controller.streamObserver != null) {
            callback.outer.outer.controller.streamObserver.onVideoStreamRemoved(callback.outer.outer.stream);
        }

        callback.outer.outer.stream.setRemoteStream(null);
        callback.outer.outer.stream.setSubscription(null);
        LogHelper.logInfo(RoomController.TAG, "RemoteStream END");
    }
}
