/*
 * Task that runs MeetingDialogs.toggleSpeaker first and then calls the activity's sendFeedBack.
 */
package info.emm.weiyicloud.hd;

class LeaveFeedbackRunnable implements Runnable {
    final HdMeetingActivity activity;

    LeaveFeedbackRunnable(HdMeetingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        MeetingDialogs.getInstance().toggleSpeaker();
        activity.sendFeedBack();
    }
}
