// Stand-in for the OpenInstall SDK's AliveResultTask (not served): hands the AliveStatsTask's result to
// its callback.
package com.fm.openinstall.init;

import com.fm.openinstall.net.ApiResult;

final class AliveResultTask implements Runnable {
    private final AliveStatsTask task;
    private final ApiResult result;

    AliveResultTask(AliveStatsTask task, ApiResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onResult(result);
        }
    }
}
