/*
 * Task that calls MeetingDialogs' toggleAudio and then the activity's sendFeedBack, in that order.
 */
package info.emm.weiyicloud.hd;

class FeedbackRunnable implements Runnable {
    final HdMeetingActivity activity;

    FeedbackRunnable(HdMeetingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        MeetingDialogs.getInstance().toggleAudio();
        activity.sendFeedBack();
    }
}
