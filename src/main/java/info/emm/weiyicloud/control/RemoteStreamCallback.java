/*
 * Listens to a subscribed remote video stream. Updates are only logged, one warning per entry in
 * the stream's update list, while the end of the stream hands RemoveVideoStreamRunnable to the
 * background executor to notify the observer and clear the bean's stream and subscription.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.user.WyStreamBean;


class RemoteStreamCallback implements d.b.m.a_2 {
    final WyStreamBean bean;
    final d.b.m stream;
    final RoomController outer;

    RemoteStreamCallback(RoomController controller, WyStreamBean stream, d.b.m remoteStream) {
        this.outer = controller;
        this.bean = stream;
        this.stream = remoteStream;
    }

    @Override
    public void onUpdated() {
        for (int i = 0; i < stream.updates.items.size(); i++) {
            LogHelper.logWarn(RoomController.TAG, "remoteStream onUpdated" + stream.updates.items.get(i).toString());
        }
    }

    @Override
    public void onEnded() {
        BackgroundExecutor.getInstance().execute(new RemoveVideoStreamRunnable(this));
    }
}
