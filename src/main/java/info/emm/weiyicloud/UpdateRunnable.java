/*
 * Deferred call that, when run, asks the MeetingActivity to request room info for the stored
 * stream id and user id.
 */
package info.emm.weiyicloud;

class UpdateRunnable implements Runnable {
    final String streamId;
    final MeetingActivity activity;
    final String userId;

    UpdateRunnable(MeetingActivity outerClass, String streamId, String userId) {
        this.activity = outerClass;
        this.streamId = streamId;
        this.userId = userId;
    }

    @Override
    public void run() {
        activity.requestRoomInfo(streamId, userId);
    }
}
