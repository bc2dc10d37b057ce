/*
 * Background step for RemoteStreamCallback.onEnded: notifies the stream observer with the bean
 * before clearing its remote stream and subscription, so the observer can still read both.
 */
package info.emm.weiyicloud.control;

class RemoveVideoStreamRunnable implements Runnable {
    final RemoteStreamCallback callback;

    RemoveVideoStreamRunnable(RemoteStreamCallback remoteStreamCallback) {
        this.callback = remoteStreamCallback;
    }

    @Override
    public void run() {
        if (callback.outer.streamObserver != null) {
            callback.outer.streamObserver.onVideoStreamRemoved(callback.bean);
        }
        callback.bean.setRemoteStream(null);
        callback.bean.setSubscription(null);
    }
}
