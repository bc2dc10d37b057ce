// Stand-in for the OpenInstall SDK's RegisterResultTask (not served): hands the RegisterStatsTask's result to
// its callback.
package com.fm.openinstall.init;

import com.fm.openinstall.net.ApiResult;

final class RegisterResultTask implements Runnable {
    private final RegisterStatsTask task;
    private final ApiResult result;

    RegisterResultTask(RegisterStatsTask task, ApiResult result) {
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
