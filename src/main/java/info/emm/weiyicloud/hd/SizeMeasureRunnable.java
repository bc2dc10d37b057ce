/*
 * Records userGroup's width as startX and functionLayout's height as startY, which the panel
 * toggles use to slide groups off-screen. It must run after layout, since sizes read earlier are
 * 0.
 */
package info.emm.weiyicloud.hd;

class SizeMeasureRunnable implements Runnable {
    final HdMeetingActivity activity;

    SizeMeasureRunnable(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startX = activity.userGroup.getWidth();
        activity.startY = activity.functionLayout.getHeight();
    }
}
