// Stand-in for the OpenInstall SDK's device and app information helper (not served): the SDK's
// stored strings (FM_config preferences) and the parameters the init and stats tasks send.
package com.fm.openinstall;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class AppInfo {
    private static final String PREFS = "FM_config";

    private AppInfo() {
    }

    public static String readString(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void writeString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static Map deviceInfo(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
        return map;
    }

    public static Map newParams() {
        return new HashMap<String, String>();
    }

    /** SHA-1 of the app's first signing certificate, hex; empty when it can't be read. */
    public static String certFinger(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String versionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String apkInfo(Context context) {
        return context.getApplicationInfo().sourceDir;
    }
}
