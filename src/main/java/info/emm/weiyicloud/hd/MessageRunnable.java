/*
 * Posted work that appends one message to the shared MessagePanel and then calls the activity's
 * delayAutoHide.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.model.MessageBean;

class MessageRunnable implements Runnable {

  final HdMeetingActivity activity;
  final MessageBean message;

  MessageRunnable(HdMeetingActivity activity, MessageBean message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run() {
    MessagePanel.getInstance().addMessage(this.message);
    activity.delayAutoHide();
  }
}
