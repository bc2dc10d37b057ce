package info.emm.weiyicloud.control;

class PublishStartCallback implements d.a.a_2<d.b.h> {
    final MediaManager2 owner;
    PublishStartCallback(MediaManager2 owner) {
        this.owner = owner;
    }

    @Override
    public void a(d.a.w webRtcError) {
        // The local audio stream is cleared before the caller hears of the failure.
        owner.setLocalAudioStream((d.b.h) null);
        if (owner.callback != null) {
            owner.callback.onFailed(webRtcError);
        }
    }

    @Override
    public void onSuccess(d.b.h streamWrapper) {
        MediaManager2.getInstance().setLocalAudioStream(streamWrapper);
        if (owner.callback != null) {
            owner.callback.onSuccess(true);
        }
    }
}
