package com.app.utiles.other;

import android.content.Context;

/**
 * 版本名与应用名
 */
public class VersionUtile {

    public static String getVersionName() {
        return APKInfo.getInstance().getVersionName();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
