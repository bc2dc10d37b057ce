/*
 * Runs when the chairman changes automatic recording. It flips the record toggle in the chairman
 * settings dialog, then has the activity send its acknowledgement.
 */
package info.emm.weiyicloud.hd;

/**
 * 主持人改了自动录制：同步设置框并回执
 */
class FeedBackRunnable implements Runnable {
    final HdMeetingActivity activity;

    FeedBackRunnable(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // toggleRecord does nothing when the settings dialog hasn't been built, but the feedback
        // is still sent.
        MeetingDialogs.getInstance().toggleRecord();
        activity.sendFeedBack();
    }
}
