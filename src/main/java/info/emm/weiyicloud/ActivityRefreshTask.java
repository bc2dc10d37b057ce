/*
 * Runnable that asks the activity's meeting fragment to refresh its surfaces when run.
 */
package info.emm.weiyicloud;

class ActivityRefreshTask implements Runnable {

    private final MeetingActivity activity;

    ActivityRefreshTask(MeetingActivity parent) {
        activity = parent;
    }

    @Override
    public void run() {
        activity.meetingFragment.refreshSurfaces();
    }
}
