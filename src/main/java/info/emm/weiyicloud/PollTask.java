/*
 * Timer task that refreshes the fragment's surfaces on each tick, running on the Timer's own
 * thread.
 */
package info.emm.weiyicloud;

import java.util.TimerTask;

class PollTask extends TimerTask {

    final MeetingSetupRunnable owner;

    PollTask(MeetingSetupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.refreshSurfaces();
    }

}
