package info.emm.weiyicloud.control;

import info.emm.weiyicloud.user.WyStreamBean;

import rtc.stream.RemoteStream;
import rtc.base.remote.RemoteStreamListener;

class RemoteStreamCallback implements RemoteStreamListener {
    final WyStreamBean bean;
    final RemoteStream stream;
    final RoomController outer;

    RemoteStreamCallback(RoomController controller, WyStreamBean stream, RemoteStream remoteStream) {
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
