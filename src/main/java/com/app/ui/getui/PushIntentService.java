/*
 * Receives the push SDK's client id callback, logs the id and passes it to the application's
 * pushHandler. The context's application must be a BaseApplication or the cast fails.
 */
package com.app.ui.getui;

import android.content.Context;

import com.app.ui.activity.base.BaseApplication;
import com.app.utiles.other.DLog;
import com.igexin.sdk.GTIntentService;

/**
 * Receives the Getui events: the client id goes to the application, which uploads it for the
 * logged-in user.
 */
public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        DLog.e("PushService", "clientid:" + clientid);
        ((BaseApplication) context.getApplicationContext()).pushHandler(clientid);
    }
}
