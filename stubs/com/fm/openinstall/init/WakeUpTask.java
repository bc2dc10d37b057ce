// Stand-in for the OpenInstall SDK's wake-up decoding task (not served): after init it asks the
// server to decode the Uri that woke the app, and hands the result to the callback.
package com.fm.openinstall.init;

import android.net.Uri;

import com.fm.openinstall.net.ApiResult;
import com.fm.openinstall.net.HttpClient;

import java.util.HashMap;
import java.util.Map;

final class WakeUpTask implements Runnable {
    final InstallCallback callback;

    private final SdkCore core;
    private final Uri uri;

    WakeUpTask(SdkCore core, Uri uri, InstallCallback callback) {
        this.core = core;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        ApiResult result = core.ensureInitialized();
        if (result == null) {
            Map params = new HashMap();
            params.put("uri", String.valueOf(uri));
            String address = String.format("https://%s/api/v2/android/%s/%s", "sdk-api.example", core.appKey, "decode-wakeup");
            result = HttpClient.request(address, core.baseParams, params);
            core.applyConfig(result.getConfigJson());
        }
        final ApiResult answer = result;
        core.handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(answer);
                }
            }
        });
    }
}
