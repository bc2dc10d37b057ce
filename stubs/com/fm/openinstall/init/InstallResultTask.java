// Stand-in for the OpenInstall SDK's InstallResultTask (not served): hands the InstallTask's result to
// its callback.
package com.fm.openinstall.init;

import com.fm.openinstall.net.ApiResult;

final class InstallResultTask implements Runnable {
    private final InstallTask task;
    private final ApiResult result;

    InstallResultTask(InstallTask task, ApiResult result) {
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
