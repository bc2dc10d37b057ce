// Stand-in for the vivo push client (com.vivo.push, vendor repository only, not served). Push works
// only on phones that carry vivo's push service; isSupport looks for it, so the app's vivo path
// runs only there.
package com.vivo.push;

import android.content.Context;
import android.content.pm.PackageManager;

public class PushClient {
    private static final String SERVICE_PACKAGE = "com.vivo.pushservice";
    private static PushClient instance;
    private final Context context;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public boolean isSupport() {
        try {
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Does nothing here; the real vivo client starts its push SDK.
     */
    public void initialize() {
    }

    public void checkManifest() {
    }

    public String getVersion() {
        return "stand-in";
    }
}
