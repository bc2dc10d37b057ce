/*
 * Adjusts the message fragment to a role: any role other than presenter refreshes modify
 * visibility, and expandView is hidden for a presenter and shown otherwise.
 */
package info.emm.weiyicloud;

import android.view.View;

class RoleChangeTask implements Runnable {
    final String role;
    final MeetingActivity host;

    RoleChangeTask(MeetingActivity activity, String role) {
        this.host = activity;
        this.role = role;
    }

    @Override
    public void run() {
        if (!"presenter".equals(this.role)) {
            this.host.messageFragment.updateModifyVisibility();
        }
        this.host.messageFragment.expandView.setVisibility("presenter".equals(this.role) ? View.GONE : View.VISIBLE);
    }
}
