/*
 * Receives the outcome of the screen publish started by PublishTask: a calls releaseScreenShare on
 * MeetingMediaManager, and onSuccess stores the returned stream as the playback stream.
 */
package info.emm.weiyicloud.control;

class PublishCallback implements d.a.a_2<d.b.h> {
    final PublishTask callbackOwner;
    PublishCallback(PublishTask owner) {
        this.callbackOwner = owner;
    }

    @Override
    public void a(d.a.w webRtcError) {
        MeetingMediaManager.getInstance().releaseScreenShare();
    }

    @Override
    public void onSuccess(d.b.h streamWrapper) {
        MeetingMediaManager.getInstance().setPlaybackStream(streamWrapper);
    }
}
