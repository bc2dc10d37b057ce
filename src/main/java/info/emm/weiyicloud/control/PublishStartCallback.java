/*
 * Reports a publish result to the owner's callback. a clears the local audio stream and forwards
 * webRtcError to onFailed, while onSuccess stores the stream and passes true. Either path skips a
 * null callback.
 */
package info.emm.weiyicloud.control;

class PublishStartCallback implements d.a.a_2<d.b.h> {
    final MeetingMediaManager owner;
    PublishStartCallback(MeetingMediaManager owner) {
        this.owner = owner;
    }

    @Override
    public void a(d.a.w webRtcError) {
        owner.setLocalAudioStream((d.b.h) null);
        if (owner.callback != null) {
            owner.callback.onFailed(webRtcError);
        }
    }

    @Override
    public void onSuccess(d.b.h streamWrapper) {
        MeetingMediaManager.getInstance().setLocalAudioStream(streamWrapper);
        if (owner.callback != null) {
            owner.callback.onSuccess(true);
        }
    }
}
