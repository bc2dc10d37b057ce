/*
 * Hands cleanup of a remote user's removed audio stream to the shared background thread by queuing
 * a RemoveAudioStreamRunnable that carries the stored owner and user.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.user.RemoteUser;

import rtc.base.StreamRemover;

class AudioRemovedCallback implements StreamRemover.Listener {

    final RoomController owner;
    final RemoteUser user;

    AudioRemovedCallback(RoomController owner, RemoteUser user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onRemoved() {
        BackgroundExecutor.getInstance().execute(new RemoveAudioStreamRunnable(this));
    }

    @Override
    public void onRemoveFailed() {

    }
}
