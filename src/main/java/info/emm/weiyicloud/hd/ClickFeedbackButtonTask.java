/*
 * Runnable that simulates a tap on the activity's user tab view, firing its click listener.
 */
package info.emm.weiyicloud.hd;

class ClickFeedbackButtonTask implements Runnable {
    final HdMeetingActivity meeting;

    ClickFeedbackButtonTask(HdMeetingActivity meeting) {
        this.meeting = meeting;
    }

    @Override
    public void run() {
        meeting.userTv.performClick();
    }
}
