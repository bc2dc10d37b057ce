/*
 * When run, sends a message with a fixed code and no payload to the activity's handler, which
 * handles it on the handler's own thread.
 */
package info.emm.weiyicloud.hd;

class RefreshMessageTask implements Runnable {

    final HdMeetingActivity activity;

    RefreshMessageTask(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.obtainMessage(1184582)
                .sendToTarget();
    }
}
