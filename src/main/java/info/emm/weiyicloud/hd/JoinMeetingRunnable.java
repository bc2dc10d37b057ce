/*
 * Deferred task that, when run, passes the user id, stream id and enabled flag captured at
 * construction to MeetingUserList.setUserVideo. The update happens on whatever thread runs it.
 */
package info.emm.weiyicloud.hd;

class JoinMeetingRunnable implements Runnable {
    final HdMeetingActivity activity;
    final String userId, streamId;
    final boolean enabled;

    JoinMeetingRunnable(HdMeetingActivity activity, String userId, String streamId, boolean enabled) {
        this.activity = activity;
        this.userId = userId;
        this.streamId = streamId;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        MeetingUserList.getInstance().setUserVideo(userId, streamId, enabled);
    }
}
