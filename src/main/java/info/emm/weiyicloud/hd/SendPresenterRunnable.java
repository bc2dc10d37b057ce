package info.emm.weiyicloud.hd;

class SendPresenterRunnable implements Runnable {
    final HdMeetingActivity activity;
    final String userId;

    SendPresenterRunnable(HdMeetingActivity activity0, String userId0) {
        activity = activity0;
        userId = userId0;
    }

    @Override
    public void run() {
        MeetingUserList.getInstance().toggleUserAudio(userId);
    }
}
