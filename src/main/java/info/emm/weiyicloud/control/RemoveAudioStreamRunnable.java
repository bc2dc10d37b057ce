/*
 * Cleans up a removed remote audio stream: the observer is told while the user still holds the
 * stream, then the stream is cleared and the audio state is set to 0.
 */
package info.emm.weiyicloud.control;

class RemoveAudioStreamRunnable implements Runnable {

    final AudioRemovedCallback callback;

    RemoveAudioStreamRunnable(AudioRemovedCallback callback) {

        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.owner.streamObserver != null) {
            callback.owner.streamObserver.onAudioStreamRemoved(callback.user);
        }
        callback.user.setRemoteAudioStream(null);
        callback.user.onAudioState(0);
    }
}
