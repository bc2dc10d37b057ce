/*
 * Deferred task that, when run, toggles audio for the captured user id in the shared
 * MeetingUserList.
 */
package info.emm.weiyicloud.hd;

class SendPresenterRunnable implements Runnable {
    final HdMeetingActivity activity;
    final String userId;

    SendPresenterRunnable(HdMeetingActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void run() {
        MeetingUserList.getInstance().toggleUserAudio(userId);
    }
}
