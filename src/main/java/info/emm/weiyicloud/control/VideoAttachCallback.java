package info.emm.weiyicloud.control;

import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;

import rtc.base.RequestCallback;
import rtc.base.WyException;
import rtc.stream.RemoteStream;
import rtc.stream.VideoSubscription;

class VideoAttachCallback implements RequestCallback<VideoSubscription> {

    final StreamAttachTask outer;

    VideoAttachCallback(StreamAttachTask attachTask) {
        this.outer = attachTask;
    }

    private static void renderRemoteStream(WySurface surface, WyStreamBean bean) {
        surface.renderVideoStream(bean.getRemoteStream());
    }

    @Override
    public void onSuccess(VideoSubscription videoSubscription) {
        outer.stream.setSubscription(videoSubscription);
        outer.surface.setResolutionType(outer.surface.getWishResotionType());
        outer.controller.postToMain(() -> {
            renderRemoteStream(outer.surface, outer.stream);
        });

        if (outer.controller.streamObserver != null) {
            outer.controller.streamObserver.onVideoAttachSuccuess(outer.surface, outer.stream);
        }
        RemoteStream remoteStream = outer.stream.getRemoteStream();
        if (remoteStream != null) {
            remoteStream.addUpdateListener(new RemoteStreamUpdateCallback(this, remoteStream));

        }
    }


    @Override
    public void onFailed(WyException e) {
        LogHelper.logWarn(RoomController.TAG, "onAttachVideofailed: " + e.message);
        outer.stream.onVideoState(0);
    }
}
