package info.emm.weiyicloud.hd;

class SetOtherChairmanRunnable implements Runnable {
    final HdMeetingActivity activity;
    final String userId;

    SetOtherChairmanRunnable(HdMeetingActivity activity0, String userId0) {
        activity = activity0;
        userId = userId0;
    }

    @Override
    public void run() {
        MeetingUserList.getInstance().toggleSpeaker(userId);
    }
}
