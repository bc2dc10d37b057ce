package info.emm.weiyicloud.hd;

class ObtainMessageRunnable implements Runnable {
    final HdMeetingActivity activity;

    ObtainMessageRunnable(HdMeetingActivity activity0) {
        activity = activity0;
    }

    @Override
    public void run() {
        activity.handler.obtainMessage(1184581).sendToTarget();
    }
}
