/*
 * Reads the app's version name and label from the package manager. The version goes through the
 * running application, found by reflection, so callers need no Context; the label uses the Context
 * they pass.
 */
package com.app.utiles.other;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本名与应用名
 */
public class VersionUtile {

    /**
     * The app's version name, "" when it cannot be read.
     */
    public static String getVersionName() {
        try {
            // The running application (this is called where no context is at hand).
            Context context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            // Flags 0 asks only for the basic package info, which already holds versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException | NullPointerException e) {
            // A missing package, a failed reflective call or a null application all end here as
            // the empty string.
            return "";
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
