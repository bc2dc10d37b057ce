/*
 * Runnable that hands the stored user to the meeting fragment's onUserJoin and then rebinds every
 * row of the fragment's user adapter.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.user.RemoteUser;

class UserRemovedRefreshTask implements Runnable {
    final MeetingActivity host;
    final RemoteUser user;

    UserRemovedRefreshTask(MeetingActivity host, RemoteUser user) {
        this.host = host;
        this.user = user;
    }

    @Override
    public void run() {
        host.meetingFragment.onUserJoin(user);
        host.meetingFragment.userAdapter.notifyDataSetChanged();
    }
}
