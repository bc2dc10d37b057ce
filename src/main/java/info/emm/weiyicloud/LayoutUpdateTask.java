/*
 * Passes its two ints and flag unchanged to the activity's message fragment openWhitePaid when
 * run.
 */
package info.emm.weiyicloud;

class LayoutUpdateTask implements Runnable {
    final MeetingActivity activity;
    final int firstValue;
    final int secondValue;
    final boolean flag;

    LayoutUpdateTask(MeetingActivity activity, int firstValue, int secondValue, boolean flag){
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
    }

    @Override
    public void run() {
        // messageFragment is read at run time, not at construction.
        activity.messageFragment.openWhitePaid(firstValue, secondValue, flag);
    }
}
