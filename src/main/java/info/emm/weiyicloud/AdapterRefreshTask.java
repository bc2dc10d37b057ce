/*
 * Runnable that makes the meeting fragment's user list rebind every row from its current data.
 */
package info.emm.weiyicloud;

class AdapterRefreshTask implements Runnable {
    final MeetingActivity host;

    AdapterRefreshTask(MeetingActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.meetingFragment.userAdapter.notifyDataSetChanged();
    }
}
