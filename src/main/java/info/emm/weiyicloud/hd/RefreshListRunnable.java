/*
 * Task whose run only calls MeetingDialogs.getInstance().toggleGlobalSync().
 */
package info.emm.weiyicloud.hd;

class RefreshListRunnable implements Runnable {
    final HdMeetingActivity activity;

    RefreshListRunnable(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MeetingDialogs.getInstance().toggleGlobalSync();
    }
}
