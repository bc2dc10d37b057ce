/*
 * Task that sends a message with the what code 1184584 to the activity's handler, which decides
 * what follows.
 */
package info.emm.weiyicloud.hd;

class SendMessageRunnable2 implements Runnable {
    final HdMeetingActivity activity;

    SendMessageRunnable2(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.obtainMessage(1184584).sendToTarget();
    }
}
