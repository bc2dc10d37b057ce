/*
 * Posted work that sends message code 1184583 through the activity's handler, so its handling runs
 * on that handler's thread.
 */
package info.emm.weiyicloud.hd;

class SendMessageRunnable implements Runnable {

  final HdMeetingActivity activity;

  SendMessageRunnable(HdMeetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.handler.obtainMessage(1184583).sendToTarget();
  }
}
