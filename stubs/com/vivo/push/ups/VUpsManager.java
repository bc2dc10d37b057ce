// Stand-in for vivo push's VUpsManager (not served). vivo's push server can't be had, so nothing
// can be turned on or registered: both calls answer code 101 (not supported), no token.
package com.vivo.push.ups;

import android.content.Context;

public class VUpsManager {
    public static final int NOT_SUPPORT = 101;
    private static final VUpsManager instance = new VUpsManager();

    public static VUpsManager getInstance() {
        return instance;
    }

    public void turnOnPush(Context context, UPSTurnCallback callback) {
        callback.onResult(new CodeResult(NOT_SUPPORT));
    }

    public void registerToken(Context context, String appId, String appKey, String appSecret, UPSRegisterCallback callback) {
        callback.onResult(new TokenResult(NOT_SUPPORT, null));
    }
}
