/*
 * Listens to a remote user's screen-share stream: updates are ignored, and the end of the stream
 * queues RemoveScreenStreamRunnable on the background executor to notify the observer and clear
 * the user's screen stream.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.user.RemoteUser;


class ScreenStreamCallback implements d.b.m.a_2 {
    final RoomController outer;
    final RemoteUser user;

    ScreenStreamCallback(RoomController controller, RemoteUser remoteUser) {
        this.outer = controller;
        this.user = remoteUser;
    }

    @Override
    public void onUpdated() {
    }


    @Override
    public void onEnded() {
        BackgroundExecutor.getInstance().execute(new RemoveScreenStreamRunnable(this));
    }
}
