/*
 * Completes attaching a remote video stream to a surface for a StreamAttachTask. On success it
 * stores the subscription, adopts the wished resolution type, renders on the main thread, tells
 * the observer and registers RemoteStreamUpdateCallback. On failure it logs the message and sets
 * the stream's video state to 0.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;


class VideoAttachCallback implements d.a.a_2<d.b.q> {

    final StreamAttachTask outer;

    VideoAttachCallback(StreamAttachTask attachTask) {
        this.outer = attachTask;
    }

    private static void renderRemoteStream(WySurface surface, WyStreamBean bean) {
        surface.renderVideoStream(bean.getRemoteStream());
    }

    @Override
    public void onSuccess(d.b.q videoSubscription) {
        // The subscription is stored first because RemoteStreamUpdateCallback reads it when the
        // stream updates.
        outer.stream.setSubscription(videoSubscription);
        outer.surface.setResolutionType(outer.surface.getWishResotionType());
        outer.controller.postToMain(() -> {
            renderRemoteStream(outer.surface, outer.stream);
        });

        if (outer.controller.streamObserver != null) {
            outer.controller.streamObserver.onVideoAttachSuccuess(outer.surface, outer.stream);
        }
        d.b.m remoteStream = outer.stream.getRemoteStream();
        // No update listener is registered when the bean has no remote stream.
        if (remoteStream != null) {
            remoteStream.a(new RemoteStreamUpdateCallback(this, remoteStream));

        }
    }


    @Override
    public void a(d.a.w e) {
        LogHelper.logWarn(RoomController.TAG, "onAttachVideofailed: " + e.message);
        outer.stream.onVideoState(0);
    }
}
