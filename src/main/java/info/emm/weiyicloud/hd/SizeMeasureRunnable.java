package info.emm.weiyicloud.hd;

class SizeMeasureRunnable implements Runnable {
    final HdMeetingActivity activity;

    SizeMeasureRunnable(HdMeetingActivity activity0) {
        activity = activity0;
    }

    @Override
    public void run() {
        activity.startX = activity.userGroup.getWidth();
        activity.startY = activity.functionLayout.getHeight();
    }
}
