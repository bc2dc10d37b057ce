/*
 * Runnable that sends the current selected state of the user and message tab views to the SDK as
 * feedback.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.WySdk;

class SendFeedbackTask implements Runnable {
    final HdMeetingActivity meeting;

    SendFeedbackTask(HdMeetingActivity meeting) {
        this.meeting = meeting;
    }

    @Override
    public void run() {
        WySdk.getInstance().sendHuikongFeedback(meeting.userTv.isSelected(), meeting.messageTv.isSelected());
    }
}
