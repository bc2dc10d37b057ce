// Stand-in for the Getui push SDK's PushManager (com.igexin, vendor repository only, not served).
// initialize starts the app's push service; that service's start registers this install with the
// push "server" here: a client id made once per install and kept in preferences, handed to the
// app's registered GTIntentService as onReceiveClientId. getClientid gives it once registered.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {
    static final String PREFS = "getui_push";
    static final String KEY_CID = "clientid";
    static final String ACTION_CLIENT_ID = "com.igexin.sdk.action.CLIENT_ID";
    static final String EXTRA_CID = "clientid";

    private static final PushManager instance = new PushManager();
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class<? extends Service> pushService) {
        context.startService(new Intent(context, pushService));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
        String cid = getClientid(context);
        if (cid != null) {
            deliverClientId(context, cid);
        }
    }

    public String getClientid(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CID, null);
    }

    /** Called by the push service when it starts: registers once and hands the id on. */
    void register(Context context) {
        String cid = getClientid(context);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_CID, cid).apply();
        }
        if (intentService != null) {
            deliverClientId(context, cid);
        }
    }

    private void deliverClientId(Context context, String cid) {
        context.startService(new Intent(context, intentService).setAction(ACTION_CLIENT_ID).putExtra(EXTRA_CID, cid));
    }
}
