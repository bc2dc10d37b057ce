package info.emm.weiyicloud.hd;

class SizeMeasureRunnable implements Runnable {
    final HdMeetingActivity activity;

    SizeMeasureRunnable(HdMeetingActivity activity0) {
        activity = activity0;
    }

    @Override
    public void run() {
        activity.state = activity.userGroup.getWidth();
        activity.count = activity.functionLayout.getHeight();
    }
}
