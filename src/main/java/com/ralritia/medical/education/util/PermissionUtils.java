/*
 * Keeps the current screen's permission list in one static field and drives the request flow
 * around it. checkPermission must run first, since it stores the list every other method reads,
 * and it requests only the missing permissions. A denial in the request result opens a tip dialog
 * whose OK sends the user to the app's system settings page and whose cancel finishes the
 * activity; on return, onActivityResults checks the list again.
 */
package com.ralritia.medical.education.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralritia.medical.education.data.bean.PermissionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions a screen needs. checkPermission answers true when all are granted;
 * otherwise it asks for the missing ones, and the screen goes on from
 * onRequestPermissionsResults, or from onActivityResults when the user comes back from the app's
 * settings.
 */
public class PermissionUtils {

    /**
     * The two codes differ so each result callback can tell its own request apart.
     */
    public static final int REQUEST_CODE_PERMISSION = 0x601;
    public static final int REQUEST_CODE_SETTING = 0x602;

    /**
     * Static and replaced on every checkPermission, so two screens checking at once share
     * whichever list was set last.
     */
    private static List<PermissionBean> applyPermissions = new ArrayList<>();

    public interface PermissionUtilsInter {
        Dialog getTipDialog();

        AlertDialog.Builder getTipAlertDialog();

        Dialog getTipAppSettingDialog();

        AlertDialog.Builder getTipAppSettingAlertDialog();

        List<PermissionBean> getApplyPermissions();
    }

    public static boolean checkPermission(Activity activity, PermissionUtilsInter inter) {
        applyPermissions = inter.getApplyPermissions();
        List<String> missing = missingPermissions(activity);
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE_PERMISSION);
        return false;
    }

    public static boolean onRequestPermissionsResults(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return false;
        }
        for (int result : grantResults) {
            // One denial is enough to show the tip; the remaining results are not looked at.
            if (result != PackageManager.PERMISSION_GRANTED) {
                showSettingTip(activity);
                return false;
            }
        }
        // An empty result array counts as not granted and shows no tip.
        return grantResults.length > 0;
    }

    public static boolean onActivityResults(Activity activity, int requestCode) {
        // True only for the settings request code and only if nothing in the list is still
        // missing.
        return requestCode == REQUEST_CODE_SETTING && missingPermissions(activity).isEmpty();
    }

    private static List<String> missingPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (PermissionBean bean : applyPermissions) {
            if (ContextCompat.checkSelfPermission(activity, bean.getPermission()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(bean.getPermission());
            }
        }
        return missing;
    }

    private static void showSettingTip(Activity activity) {
        StringBuilder tip = new StringBuilder();
        for (PermissionBean bean : applyPermissions) {
            if (ContextCompat.checkSelfPermission(activity, bean.getPermission()) != PackageManager.PERMISSION_GRANTED) {
                // Only tips for permissions still missing go in, one per line; trim drops the
                // final newline.
                tip.append(bean.getTip()).append('\n');
            }
        }
        new AlertDialog.Builder(activity)
                .setMessage(tip.toString().trim())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    // Starting for a result with REQUEST_CODE_SETTING is what routes the return
                    // through onActivityResults.
                    activity.startActivityForResult(intent, REQUEST_CODE_SETTING);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> activity.finish())
                .show();
    }
}
