/*
 * Watches a remote stream that VideoAttachCallback has just subscribed. On each update it logs the
 * changes and requests a new resolution for the subscription, which the controller computes from
 * the stream and the surface's wished resolution type. When the stream ends, it queues
 * RemoteStreamEndRunnable on the background executor.
 */
package info.emm.weiyicloud.control;


class RemoteStreamUpdateCallback implements d.b.m.a_2 {

    final d.b.m stream;
    final VideoAttachCallback outer;

    RemoteStreamUpdateCallback(VideoAttachCallback videoAttachCallback, d.b.m remoteStream) {
        this.outer = videoAttachCallback;
        this.stream = remoteStream;
    }

    @Override
    public void onUpdated() {
        for (int i = 0; i < stream.updates.items.size(); i++) {
            LogHelper.logWarn(RoomController.TAG, "remoteStream:onUpdated:" + stream.updates.items.get(i).toString());
        }
        d.b.q.b_2 resolutionOptions = new d.b.q.b_2();
        int[] resolution;
        // computeResolution returns three ints, read as width, height and mode in that order; the
        // subscription must already be set, as VideoAttachCallback does before it registers this
        // listener.
        resolution = outer.outer.controller.computeResolution(outer.outer.stream.getRemoteStream(), outer.outer.surface.getWishResotionType());
        LogHelper.logDebug(RoomController.TAG, "resolutionWidth: " + resolution[0] + "resolutionHeight: " + resolution[1]);
        resolutionOptions.width = resolution[0];
        resolutionOptions.height = resolution[1];
        resolutionOptions.mode = resolution[2];
        outer.outer.stream.getSubscription().a(resolutionOptions, null);//设置分辨率
    }

    @Override
    public void onEnded() {
        BackgroundExecutor.getInstance().execute(new RemoteStreamEndRunnable(this));
    }
}
