/*
 * When run, sends message code 1184581 to the activity's handler, so the handling takes place on
 * that handler's thread.
 */
package info.emm.weiyicloud.hd;

class ObtainMessageRunnable implements Runnable {
    final HdMeetingActivity activity;

    ObtainMessageRunnable(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.obtainMessage(1184581).sendToTarget();
    }
}
