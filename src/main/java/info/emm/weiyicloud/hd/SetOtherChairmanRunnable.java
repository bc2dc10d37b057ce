/*
 * Deferred task that, when run, toggles speaker status for the captured user id in the shared
 * MeetingUserList.
 */
package info.emm.weiyicloud.hd;

class SetOtherChairmanRunnable implements Runnable {
    final HdMeetingActivity activity;
    final String userId;

    SetOtherChairmanRunnable(HdMeetingActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void run() {
        MeetingUserList.getInstance().toggleSpeaker(userId);
    }
}
