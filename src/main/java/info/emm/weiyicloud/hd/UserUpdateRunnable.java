/*
 * Carries a user id and a device id. When run, it asks the member list to toggle that user's video
 * on that device, applying a switch made by the chairman.
 */
package info.emm.weiyicloud.hd;

/**
 * 主持人切换了某个用户的视频
 */
class UserUpdateRunnable implements Runnable {
    final HdMeetingActivity activity;
    final String userId;
    final String deviceId;

    UserUpdateRunnable(HdMeetingActivity activity, String userId, String deviceId) {
        this.activity = activity;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        // Delegates to the shared MeetingUserList instance, so it acts on whatever list is current
        // when the runnable finally executes.
        MeetingUserList.getInstance().toggleUserVideo(userId, deviceId);
    }
}
