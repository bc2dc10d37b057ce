/*
 * Reads facts about the running app and device through the application context: version, label,
 * manifest meta-data, network type and dp conversion. Methods are reached through one lazily made
 * instance that keeps no state of its own, so every call asks PackageManager or
 * ConnectivityManager again.
 */
package com.app.utiles.other;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;

import com.app.ui.activity.base.BaseApplication;

/**
 * 应用信息：版本、应用名、meta-data、网络状态、dp 换算
 */
public class APKInfo {

    /**
     * getNetState: no network
     */
    public static final int NET_NONE = 0;
    /**
     * getNetState: wifi
     */
    public static final int NET_WIFI = 1;
    /**
     * getNetState: mobile data
     */
    public static final int NET_MOBILE = 5;

    private static APKInfo apkInfo;

    public static APKInfo getInstance() {
        if (apkInfo == null) {
            apkInfo = new APKInfo();
        }
        return apkInfo;
    }

    private Context getContext() {
        return BaseApplication.context;
    }

    private PackageInfo getPackageInfo() {
        try {
            // Flags 0 is enough because only the basic package fields are read.
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getVersionCode() {
        PackageInfo info = getPackageInfo();
        // versionCode as text, or "0" when the package cannot be found.
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    public String getAppName() {
        return getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()).toString();
    }

    /**
     * A meta-data value of the application element, null when missing.
     */
    public String getMetaDataApplication(String key) {
        try {
            ApplicationInfo info = getContext().getPackageManager()
                    .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            // get(key) == null also covers keys that are absent. Values of any type come back as
            // text, so an integer 3 becomes "3".
            if (info.metaData == null || info.metaData.get(key) == null) {
                return null;
            }
            return String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * @return NET_NONE, NET_WIFI or NET_MOBILE
     */
    public int getNetState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network both count as NET_NONE.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        // Any connected type other than wifi, not only cellular, reports NET_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NET_WIFI : NET_MOBILE;
    }

    public float getDIPTOPX(int dp) {
        // Uses the screen density: 10 dp at density 3 gives 30.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }
}
