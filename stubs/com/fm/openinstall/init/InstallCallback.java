// Stand-in for the OpenInstall SDK's task callback (not served): gets each task's result on the
// SDK's handler thread.
package com.fm.openinstall.init;

import com.fm.openinstall.net.ApiResult;

public interface InstallCallback {
    void onResult(ApiResult result);
}
