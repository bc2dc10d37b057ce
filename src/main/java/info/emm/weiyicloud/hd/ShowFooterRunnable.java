/*
 * Task whose run calls MeetingDialogs.getInstance().toggleManualSync() and nothing else.
 */
package info.emm.weiyicloud.hd;

class ShowFooterRunnable implements Runnable {
    final HdMeetingActivity activity;

    ShowFooterRunnable(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MeetingDialogs.getInstance().toggleManualSync();
    }
}
