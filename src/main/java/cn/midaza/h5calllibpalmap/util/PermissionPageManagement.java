/*
 * Opens a settings screen where the user can grant this app's permissions. The manufacturer string
 * selects a vendor-specific intent, and other devices get the system app-details page. If the
 * vendor screen can't be started, it falls back to that system page. init must run before
 * goToSetting.
 */
package cn.midaza.h5calllibpalmap.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the permission settings page of this app, using the phone maker's own permission screen
 * where one is known and the system app details page otherwise. {@link #init(Context)} gives it the
 * context it starts the pages from.
 */
public class PermissionPageManagement {
    private static Context mContext;

    public static void init(Context context) {
        // Storing the application context keeps the static field from holding on to an activity.
        mContext = context.getApplicationContext();
    }

    public static void goToSetting() {
        // Before init, the call does nothing.
        if (mContext == null) {
            return;
        }
        // A lowercase substring match, so "HUAWEI" and "Xiaomi" both match.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String pkg = mContext.getPackageName();
        Intent intent = new Intent();
        if (manufacturer.contains("huawei")) {
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity"));
        } else if (manufacturer.contains("xiaomi")) {
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", pkg);
        } else if (manufacturer.contains("meizu")) {
            intent.setAction("com.meizu.safe.security.SHOW_APPSEC");
            intent.putExtra("packageName", pkg);
        } else if (manufacturer.contains("oppo")) {
            intent.setComponent(new ComponentName("com.coloros.safecenter",
                    "com.coloros.safecenter.permission.PermissionManagerActivity"));
        } else if (manufacturer.contains("vivo")) {
            intent.setComponent(new ComponentName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"));
            intent.putExtra("packagename", pkg);
        } else {
            // Unknown makers go straight to the system page.
            intent = appDetails(pkg);
        }
        // Needed because the page is started from the application context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            // The maker's page is missing on this phone: fall back to the system page.
            Intent details = appDetails(pkg);
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(details);
        }
    }

    /**
     * This is the standard system settings page for one package, addressed as package:<name>.
     */
    private static Intent appDetails(String pkg) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", pkg, null));
        return intent;
    }
}
