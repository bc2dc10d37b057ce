/*
 * Turns on vivo push for the app and gets a push token through the vivo SDK, logging each result.
 * Each public entry point first runs initialize, which stores in the shared isSupport flag whether
 * the device supports vivo push; if it does not, the entry point stops there. registerRestToken
 * turns push on. On return code 0 its callback calls registerToken, which reads the app id, key
 * and secret from application metadata and requests a token. UPSRegister then logs that token or
 * the failure code.
 */
package com.app.ui.getui.vivo;

import android.content.Context;

import com.app.ui.activity.base.BaseApplication;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.DLog;
import com.vivo.push.PushClient;
import com.vivo.push.ups.CodeResult;
import com.vivo.push.ups.TokenResult;
import com.vivo.push.ups.UPSRegisterCallback;
import com.vivo.push.ups.UPSTurnCallback;
import com.vivo.push.ups.VUpsManager;

public class PushVivoManager {
    private static PushVivoManager manager;
    /**
     * Null until initialize first runs; both register methods call initialize before reading it,
     * so the unboxing in their checks always sees a value.
     */
    private Boolean isSupport;

    /**
     * Creates the single shared instance lazily on the first call and returns that same object
     * afterwards.
     */
    public static PushVivoManager getInstance() {
        if (manager == null) {
            manager = new PushVivoManager();
        }
        return manager;
    }

    public void initialize(Context context) {
        isSupport = PushClient.getInstance(context).isSupport();
        if (!isSupport) {
            return;
        }
        PushClient.getInstance(context.getApplicationContext()).initialize();
        PushClient.getInstance(context).checkManifest();
        DLog.e("Push", "vivo推送版本：" + PushClient.getInstance(context).getVersion());
    }

    public void registerRestToken(Context context) {
        initialize(context);
        if (!isSupport) {
            return;
        }
        // The result arrives later in UPSCallback, not in this method.
        VUpsManager.getInstance().turnOnPush(context, new UPSCallback());
    }

    public void registerToken(Context context) {
        initialize(context);
        if (!isSupport) {
            return;
        }
        String appId = APKInfo.getInstance().getMetaDataApplication("com.vivo.push.app_id");
        String appKey = APKInfo.getInstance().getMetaDataApplication("com.vivo.push.api_key");
        String appSecret = APKInfo.getInstance().getMetaDataApplication("com.vivo.push.app_secret");
        VUpsManager.getInstance().registerToken(context, appId, appKey, appSecret, new UPSRegister());
    }

    class UPSCallback implements UPSTurnCallback {
        @Override
        public void onResult(CodeResult codeResult) {
            if (codeResult.getReturnCode() == 0) {
                DLog.e("vivo执行成功");
                // The callback gets no context, so it uses the application context; registerToken
                // runs initialize again before it asks for the token.
                registerToken(BaseApplication.context);
            } else {
                DLog.e("vivo执行失败-" + codeResult.getReturnCode());
            }
        }
    }

    class UPSRegister implements UPSRegisterCallback {
        @Override
        public void onResult(TokenResult result) {
            if (result.getReturnCode() == 0) {
                DLog.e("vivo注册成功：" + result.getToken());
            } else {
                DLog.e("vivo注册失败-" + result.getReturnCode());
            }
        }
    }


}
