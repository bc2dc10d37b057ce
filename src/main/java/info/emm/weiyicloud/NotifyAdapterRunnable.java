/*
 * Tells the meeting fragment's user-list adapter that its data changed, packaged as a Runnable so
 * callers can post it to the view thread.
 */
package info.emm.weiyicloud;

class NotifyAdapterRunnable implements Runnable {

    final MeetingActivity activity;

    NotifyAdapterRunnable(MeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.meetingFragment.userAdapter.notifyDataSetChanged();
    }

}
