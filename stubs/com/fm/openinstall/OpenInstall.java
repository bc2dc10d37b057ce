// Stand-in for the OpenInstall SDK's entry class (com.fm.openinstall, vendor repository only, not
// served): init reads the app key from the manifest meta-data com.openinstall.APP_KEY and starts
// the SDK core (com.fm.openinstall.init.SdkCore, among the app's sources) with it.
package com.fm.openinstall;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.fm.openinstall.init.SdkCore;

public final class OpenInstall {
    private static final String KEY = "com.openinstall.APP_KEY";

    private OpenInstall() {
    }

    public static void init(Context context) {
        String appKey = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                appKey = info.metaData.getString(KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Falls through to the missing-key case.
        }
        if (appKey == null) {
            Log.e("OpenInstall", "meta-data " + KEY + " missing in AndroidManifest.xml");
            return;
        }
        SdkCore.getInstance().init(appKey, context.getApplicationContext());
    }

    /** Reports a registration to the SDK core (its register statistics task). */
    public static void reportRegister() {
        SdkCore.getInstance().reportRegister(null);
    }
}
