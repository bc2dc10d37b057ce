/*
 * Debug stats loop started by StartupRunnable. Each tick runs on the Timer's background thread and
 * posts HdFileManager.refreshSubscriptions onto the activity's UI thread.
 */
package info.emm.weiyicloud.hd;

import java.util.TimerTask;

class StatsTimerTask extends TimerTask {
    final StartupRunnable startupRunnable;

    StatsTimerTask(StartupRunnable startupRunnable) {
        this.startupRunnable = startupRunnable;
    }

    private static void refreshStats() {
        HdFileManager.getInstance().refreshSubscriptions();
    }

    @Override
    public void run() {
        startupRunnable.callback.activity.runOnUiThread(() -> refreshStats());
    }
}
