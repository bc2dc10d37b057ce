/*
 * Runnable that simulates a tap on the activity's message tab view, firing its click listener.
 */
package info.emm.weiyicloud.hd;

class ClickSecondButtonTask implements Runnable {
    final HdMeetingActivity meeting;

    ClickSecondButtonTask(HdMeetingActivity meeting) {
        this.meeting = meeting;
    }

    @Override
    public void run() {
        meeting.messageTv.performClick();
    }
}
