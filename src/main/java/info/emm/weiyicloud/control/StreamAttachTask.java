/*
 * Attaches a remote stream to a surface. A stream that already has a subscription is rendered
 * through surface.post and reported to the stream observer. Otherwise, if checkVideo(0) passes,
 * the stream's video state is set to 1. A subscription is then requested from the shared session,
 * using a configuration built for the surface's wished resolution, and the result goes to
 * VideoAttachCallback.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;

class StreamAttachTask implements Runnable {

    final WySurface surface;
    final WyStreamBean stream;
    final RoomController controller;

    StreamAttachTask(RoomController controller, WyStreamBean stream, WySurface surface) {
        this.controller = controller;
        this.stream = stream;
        this.surface = surface;
    }

    @Override
    public void run() {
        if (stream == null || stream.getRemoteStream() == null) {
            return;
        }

        if (stream.getSubscription() != null) {
            surface.post(() -> surface.renderVideoStream(stream.getRemoteStream()));

            if (controller.streamObserver != null) {
                controller.streamObserver.onVideoAttachSuccuess(surface, stream);
            }

            return;
        }

        if (!stream.checkVideo(0)) {
            return;
        }

        stream.onVideoState(1);

        SessionHolder.getSession().a(
                stream.getRemoteStream(),
                controller.buildPublishConfigForResolution(stream.getRemoteStream(), surface.getWishResotionType()),
                new VideoAttachCallback(this)
        );
    }
}
