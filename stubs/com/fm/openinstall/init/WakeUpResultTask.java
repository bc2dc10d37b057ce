// Stand-in for the OpenInstall SDK's WakeUpResultTask (not served): hands the WakeUpStatsTask's result to
// its callback.
package com.fm.openinstall.init;

import com.fm.openinstall.net.ApiResult;

final class WakeUpResultTask implements Runnable {
    private final WakeUpStatsTask task;
    private final ApiResult result;

    WakeUpResultTask(WakeUpStatsTask task, ApiResult result) {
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
