/*
 * Sorts runtime permissions into codes 0 to 3 (granted, still askable, denied, must be changed in
 * settings), asks the system for the askable ones, and reports one combined code. Both
 * onCheckPermissionState variants classify each permission through onCheckPermission and stamp
 * request times into inquiryTimes. The Activity must pass its permission callback to
 * onRequestPermissionsResult, which reads those times and the listener left by the last check.
 * Each check call replaces inquiryTimes, so only the latest request's times count.
 */
package com.app.ui.manager.permission;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.app.utiles.other.DLog;
import com.app.utiles.other.ToastUtile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 危险权限申请管理
 */
public class PermissionManager {
    /**
     * Time in milliseconds when each permission was last sent to the system request;
     * onRequestPermissionsResult compares against it to spot instant denials.
     */
    private Map<String, Long> inquiryTimes = new HashMap<>();
    private static PermissionManager manager;

    public static PermissionManager getInstance() {
        if (manager == null) {
            manager = new PermissionManager();
        }
        return manager;
    }

    /**
     * Receives a code from 0 to 3 together with the request code given to the check;
     * onDielogClick(false) comes from DialogCancelListener.
     */
    public interface OnRequestPermissionsListener {
        void onRequestPermissions(int code, int request);

        void onDielogClick(boolean ok);
    }

    /**
     * Set by the asynchronous check and cleared by the synchronous one, so a result callback only
     * reaches the listener of the most recent asynchronous check.
     */
    private OnRequestPermissionsListener listener;

    /**
     * 同步
     * 查询权限状态
     *
     * @param permission 要询问的权限
     * @return 结果权限检查结果：0 表示 已获取权限；1 表示 要询问权限；
     * 2 表示 之前已经询问过用户取消过权限；3 表示 之前已经点击不再询问权限 要去设置界面修改权限
     */
    public int onCheckPermissionState(Activity context, int requestCode,
                                      String... permission) {
        // Clearing the listener keeps a later onRequestPermissionsResult from reporting this
        // request to a listener left by an earlier asynchronous check.
        listener = null;
        inquiryTimes = new HashMap<>();
        List<String> success = new ArrayList<>();//授权成功的权限
        List<String> inquiry = new ArrayList<>();//需要询问的权限
        List<String> cancle = new ArrayList<>();//取消授权的权限
        List<String> proposalGo = new ArrayList<>();//要去设置界面修改的权限
        int code = 0;// 权限检查结果
        for (int i = 0; i < permission.length; i++) {
            String infoPermission = permission[i];
            int result = onCheckPermission(context, infoPermission);
            switch (result) {
                case 0:
                    success.add(infoPermission);
                    break;
                case 1:
                    inquiry.add(infoPermission);
                    break;
                case 2:
                    cancle.add(infoPermission);
                    break;
                case 3:
                    proposalGo.add(infoPermission);
                    break;
            }
        }
        /*区分是否要申请 还是说之前申请过了 还是要去设置界面修改权限*/
        if (inquiry.size() > 0) {
            /*有要申请的 选择去申请*/
            String[] permissionStrings = new String[inquiry.size()];
            for (int i = 0; i < inquiry.size(); i++) {
                permissionStrings[i] = inquiry.get(i);
                long currentTimeMillis = System.currentTimeMillis();
                inquiryTimes.put(permissionStrings[i], currentTimeMillis);
            }
            // The system's answer arrives later through onRequestPermissionsResult; here the code
            // only records that a request went out.
            ActivityCompat.requestPermissions(context, permissionStrings, requestCode);
            code = 1;
        }
        /* 去检查其他情况
         * 建议去设置界面权限修改权限  优先级最高 */
        if (proposalGo.size() > 0) {
            // A settings-only permission outranks a denied one, and either replaces the 1 set
            // above, so one askable plus one denied permission returns 2 even though the request
            // was sent.
            code = 3;
        } else if (cancle.size() > 0) {
            /*询问了，用户取消了权限申请返回*/
            code = 2;
        }
        return code;
    }

    /**
     * 异步
     * 查询权限状态，结果通过 listener 返回
     *
     * @param permission 要询问的权限
     * 结果权限检查结果：0 表示 已获取权限；1 表示 要询问权限；
     * 2 表示 之前已经询问过用户取消过权限；3 表示 之前已经点击不再询问权限 要去设置界面修改权限
     */
    public void onCheckPermissionState(Activity context, OnRequestPermissionsListener listener,
                                       int requestCode,
                                       String... permission) {
        // Without a listener nothing is checked or requested.
        if (listener == null) return;
        inquiryTimes = new HashMap<>();
        this.listener = listener;
        List<String> success = new ArrayList<>();//授权成功的权限
        List<String> inquiry = new ArrayList<>();//需要询问的权限
        List<String> cancle = new ArrayList<>();//取消授权的权限
        List<String> proposalGo = new ArrayList<>();//要去设置界面修改的权限
        int code = 0;// 权限检查结果
        for (int i = 0; i < permission.length; i++) {
            String infoPermission = permission[i];
            int result = onCheckPermission(context, infoPermission);
            switch (result) {
                case 0:
                    success.add(infoPermission);
                    break;
                case 1:
                    inquiry.add(infoPermission);
                    break;
                case 2:
                    cancle.add(infoPermission);
                    break;
                case 3:
                    proposalGo.add(infoPermission);
                    break;
            }
        }
        /*区分是否要申请 还是说之前申请过了 还是要去设置界面修改权限*/
        if (inquiry.size() > 0) {
            /*有要申请的 选择去申请*/
            String[] permissionStrings = new String[inquiry.size()];
            for (int i = 0; i < inquiry.size(); i++) {
                permissionStrings[i] = inquiry.get(i);
                long currentTimeMillis = System.currentTimeMillis();
                inquiryTimes.put(permissionStrings[i], currentTimeMillis);
            }
            ActivityCompat.requestPermissions(context, permissionStrings, requestCode);
            // The listener is not called here; it gets its code from onRequestPermissionsResult
            // once the user answers.
            return;
        }
        /* 去检查其他情况
         * 建议去设置界面权限修改权限  优先级最高 */
        if (proposalGo.size() > 0) {
            code = 3;
        } else if (cancle.size() > 0) {
            /*询问了，用户取消了权限申请返回*/
            code = 2;
        }
        // Reached only when nothing needed asking: 0 if all were granted, else 3 or 2, with 3
        // winning.
        listener.onRequestPermissions(code, requestCode);
    }

    /**
     * True only when every permission is already granted; the loop stops at the first one that is
     * not, and an empty list gives true.
     */
    public boolean isExaminePermission(Activity context, String... permission) {
        boolean flag = true;
        for (int i = 0; i < permission.length; i++) {
            String infoPermission = permission[i];
            int result = onCheckPermission(context, infoPermission);
            if (result != 0) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * 其他权限检查结果 返回转成统一结果
     * 权限检查结果：0 表示 已获取权限；1 表示 要询问权限；2 表示 之前已经询问过用户取消过权限；3 表示 之前已经点击不再询问权限 要去设置界面修改权限
     */
    private int onCheckPermission(Activity context, String permission) {
        // Values other than the three handled below leave the result at 0.
        int result = 0;
        // The call is timed because the app-op denial case is split by how long the check took.
        long startTime = System.currentTimeMillis();
        int checkSelfPermission = PermissionChecker.checkSelfPermission(context, permission);
        long endTime = System.currentTimeMillis();
        switch (checkSelfPermission) {
            case PermissionChecker.PERMISSION_DENIED_APP_OP://被拒绝，按检查耗时区分
                // Under 10 ms counts as must-change-in-settings: e.g. 4 ms gives 3, and 25 ms
                // gives 2.
                if ((endTime - startTime) < 10) {
                    result = 3;
                    DLog.e("授权", "要去手动授权:" + permission);
                } else {
                    result = 2;
                    DLog.e("授权", "取消授权:" + permission);
                }
                break;
            case PackageManager.PERMISSION_DENIED://要去询问授权
                result = 1;
                DLog.e("授权", "要授权:" + permission);
                break;
            case PackageManager.PERMISSION_GRANTED://已经授予
                result = 0;
                DLog.e("授权", "已授权:" + permission);
                break;
        }
        return result;
    }

    public void onRequestPermissionsResult(Activity context, int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        int state = 0;
        // Per-permission codes, indexed like permissions and grantResults; an entry stays 0 for
        // any grant value not handled below.
        int permissionsResult[] = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            String infoPermission = permissions[i];
            switch (grantResults[i]) {
                case PackageManager.PERMISSION_GRANTED://用户授予权限
                    permissionsResult[i] = 0;
                    break;
                case PackageManager.PERMISSION_DENIED://用户拒绝授予权限
                    permissionsResult[i] = 2;
                    /*当快速返回就是要手动授权*/
                    Long oldTime = inquiryTimes.get(infoPermission);
                    // A permission with no recorded time, such as one not requested since the last
                    // check call, stays 2.
                    if (oldTime == null) break;
                    long currentTimeMillis = System.currentTimeMillis();
                    // A denial within 500 ms of the recorded request time is treated as one that
                    // must be changed in settings: sent at t and answered at t+200 gives 3,
                    // answered at t+800 stays 2.
                    boolean isProposalGo = (currentTimeMillis - oldTime) < 500;
                    if (isProposalGo) {
                        permissionsResult[i] = 3;
                    }
                    break;
            }
        }
        // Keeps the last nonzero code but stops at the first 2, so [0,3,2,3] gives 2, [3,0,3]
        // gives 3, and all granted gives 0.
        for (int i = 0; i < permissionsResult.length; i++) {
            int anInt = permissionsResult[i];
            if (anInt != 0) {
                state = anInt;
                if (state == 2) break;
            }
        }
        DLog.e("授权", "state=" + state);
        // The result is dropped when the last check was synchronous or no asynchronous check has
        // run.
        if (listener == null) return;
        DLog.e("授权", "listener=" + (listener == null));
        listener.onRequestPermissions(state, requestCode);
    }


    /**
     * Cancelling the dialog reports onDielogClick(false) to the current listener, if there is one.
     */
    class DialogCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (listener == null) return;
            listener.onDielogClick(false);
        }
    }

    /**
     * 打开设置
     */
    private void startPermissionSetting(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets this start from a non-Activity context, and the package uri makes the
        // system open this app's details page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), "");
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 小米 手机设置去跳转
     */
    private void startPermissionXm(Context context) {
        // Opens a fixed component in another package; any exception while starting it, such as the
        // component being absent, is swallowed.
        ComponentName comp = new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.MainAcitivty");
        try {
            Intent i = new Intent();
            i.setComponent(comp);
            context.startActivity(i);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * toast提示
     */
    public void toastHint(String info) {
        // Null or empty text falls back to a default message.
        if (TextUtils.isEmpty(info)) {
            info = "无法进行此操作，需要相关权限!";
        }
        ToastUtile.showToast(info);
    }

    /**
     * 提示
     */

    public void dialogShow(int code, Activity context, String permissionChinese) {


    }


}
