/*
 * Builds a fixed list of four runtime permissions, each paired with a localized explanation
 * string, and passes it to PermissionUtils.checkPermission through an anonymous callback object.
 * The boolean from that call is returned unchanged. An instance needs an Activity, from the
 * one-argument constructor or from create, before permissionInit is called.
 */
package com.ralritia.medical.education.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.ralritia.medical.R;
import com.ralritia.medical.education.data.bean.PermissionBean;

import java.util.ArrayList;
import java.util.List;

public class EnterViewUtil {

    private Activity mContext;

    /**
     * Leaves mContext null, so permissionInit on such an instance throws a NullPointerException at
     * its first getResources call.
     */
    public EnterViewUtil() {

    }

    public EnterViewUtil(Activity context) {
        mContext = context;
    }

    /**
     * 创建
     */
    public static EnterViewUtil create(Activity context) {
        return new EnterViewUtil(context);
    }

    /**
     * 申请动态权限
     */
    public boolean permissionInit() {
        // A new list is built on every call, and its order is the order in which the four
        // permissions are offered to PermissionUtils.
        ArrayList<PermissionBean> mPermissionList = new ArrayList<>();
        mPermissionList.add(new PermissionBean(Manifest.permission.WRITE_EXTERNAL_STORAGE, mContext.getResources().getString(R.string.permission_write_external_storage)));
        mPermissionList.add(new PermissionBean(Manifest.permission.CAMERA, mContext.getResources().getString(R.string.permission_camera)));
        mPermissionList.add(new PermissionBean(Manifest.permission.RECORD_AUDIO, mContext.getResources().getString(R.string.permission_record_audio)));
        mPermissionList.add(new PermissionBean(Manifest.permission.READ_PHONE_STATE, mContext.getResources().getString(R.string.permission_read_phone_state)));
        // All four dialog hooks return null; only getApplyPermissions supplies data, which is the
        // list built above.
        return PermissionUtils.checkPermission(mContext, new PermissionUtils.PermissionUtilsInter() {
            @Override
            public Dialog getTipDialog() {
                return null;
            }

            @Override
            public AlertDialog.Builder getTipAlertDialog() {
                return null;
            }

            @Override
            public Dialog getTipAppSettingDialog() {
                return null;
            }

            @Override
            public AlertDialog.Builder getTipAppSettingAlertDialog() {
                return null;
            }

            @Override
            public List<PermissionBean> getApplyPermissions() {
                return mPermissionList;
            }
        });
    }
}
