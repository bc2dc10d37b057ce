/*
 * Holds the permission arrays that screens request together, each named after the group it covers,
 * plus a shared request code.
 */
package com.app.ui.manager.permission;

import android.Manifest;

/**
 * Permission groups the screens ask for, with PermissionManager.
 */
public class Permissions {

    /**
     * A request made with this code gets the same code back in the permission result callback,
     * which is how the result is matched to its request.
     */
    public static final int REQ_DEFAULT_CODE = 100;

    /**
     * 存储
     */
    public static final String[] permission_write_sdk = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * 存储、录音
     */
    public static final String[] permission_write_record = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};
    /**
     * 存储、相机、录音
     */
    public static final String[] permission_write_camera_record = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * 存储、相机、录音、电话
     */
    public static final String[] permission_write_camera_record_phone = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
}
