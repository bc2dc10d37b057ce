/*
 * Stores the result of publishing the video stream named by streamId. a logs the error and sets
 * that stream to null, while onSuccess logs and stores the returned stream under the same id.
 */
package info.emm.weiyicloud.control;

class PublishVideoCallback implements d.a.a_2<d.b.h> {
    final MeetingMediaManager owner;
    final String streamId;
    PublishVideoCallback(MeetingMediaManager owner, String streamId) {
        this.owner = owner;
        this.streamId = streamId;
    }
    @Override
    public void a(d.a.w webRtcError) {
        LogHelper.logWarn(owner.TAG, "publishError" + webRtcError.b);
        MeetingMediaManager.getInstance().setVideoStream(streamId, (d.b.h) null);
    }

    @Override
    public void onSuccess(d.b.h streamWrapper) {
        LogHelper.logInfo(owner.TAG, "publishVideoSuccess: ");
        MeetingMediaManager.getInstance().setVideoStream(streamId, streamWrapper);
    }
}
