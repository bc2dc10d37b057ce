package info.emm.weiyicloud.hd;

class JoinMeetingRunnable implements Runnable {
    final HdMeetingActivity activity;
    final String userId, streamId;
    final boolean enabled;

    JoinMeetingRunnable(HdMeetingActivity activity0, String userId0, String streamId0, boolean b0) {
        activity = activity0;
        userId = userId0;
        streamId = streamId0;
        enabled = b0;
    }

    @Override
    public void run() {
        MeetingUserList.getInstance().setUserVideo(userId, streamId, enabled);
    }
}
