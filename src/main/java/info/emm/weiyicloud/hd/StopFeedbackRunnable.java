/*
 * Task that calls MeetingDialogs.toggleHand first and then the activity's sendFeedBack.
 */
package info.emm.weiyicloud.hd;

class StopFeedbackRunnable implements Runnable {
    final HdMeetingActivity activity;

    StopFeedbackRunnable(HdMeetingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        MeetingDialogs.getInstance().toggleHand();
        activity.sendFeedBack();
    }
}
