package info.emm.weiyicloud.control;

import rtc.stream.RemoteStream;
import rtc.stream.VideoSubscription;
import rtc.base.remote.RemoteStreamListener;

class RemoteStreamUpdateCallback implements RemoteStreamListener {

    final RemoteStream stream;
    final VideoAttachCallback outer;

    RemoteStreamUpdateCallback(VideoAttachCallback videoAttachCallback, RemoteStream remoteStream) {
        this.outer = videoAttachCallback;
        this.stream = remoteStream;
    }

    @Override
    public void onUpdated() {
        for (int i = 0; i < stream.updates.items.size(); i++) {
            LogHelper.logWarn(RoomController.TAG, "remoteStream:onUpdated:" + stream.updates.items.get(i).toString());
        }
        VideoSubscription.ResolutionOptions resolutionOptions = new VideoSubscription.ResolutionOptions();
        int[] resolution;
        resolution = outer.outer.controller.computeResolution(outer.outer.stream.getRemoteStream(), outer.outer.surface.getWishResotionType());
        LogHelper.logDebug(RoomController.TAG, "resolutionWidth: " + resolution[0] + "resolutionHeight: " + resolution[1]);
        resolutionOptions.width = resolution[0];
        resolutionOptions.height = resolution[1];
        resolutionOptions.mode = resolution[2];
        outer.outer.stream.getSubscription().applyResolution(resolutionOptions, null);//设置分辨率
    }

    @Override
    public void onEnded() {
        BackgroundExecutor.getInstance().execute(new RemoteStreamEndRunnable(this));
    }
}
