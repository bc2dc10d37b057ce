/*
 * Holds app-wide string constants: hospital identifiers, message type tags, and two helpers that
 * build a cache subfolder path from the application context.
 */
package com.app.ui.bean;

import com.app.ui.activity.base.BaseApplication;

import java.io.File;

public class Constant {
    public static final String HOS_ID = "095101";
    public static final String HOS_NAME = "示例健康";
    public static final String LAUNCH_TAG = "launch_pat";
    /**
     * Appends LAUNCH_TAG to the app cache directory, so a cache dir of /data/x/cache yields
     * /data/x/cache/launch_pat; BaseApplication.context must be set before calling.
     */
    public static String getTempCachePath() {//获取临时文件路径
        String temppath = BaseApplication.context.getCacheDir().getPath() + File.separator + LAUNCH_TAG;
        return temppath;
    }


    /**
     * Builds exactly the same path as getTempCachePath, so both helpers point to one shared
     * folder.
     */
    public static String getLaunchPath() {
        String temppath = BaseApplication.context.getCacheDir().getPath() + File.separator + LAUNCH_TAG;
        return temppath;
    }

    public static final String MSG_TYPE_URL = "URL";
    public static final String MSG_TYPE_SYS = "SYS";
    public static final String MSG_TYPE_USER = "USER";

    /**
     * MSG_TYPE_TXT and MSG_TYPE_IMG repeat the values of MSG_TYPE_TEXT and MSG_TYPE_PIC, so
     * comparisons against either name match the same tag.
     */
    public static final String MSG_TYPE_TEXT = "TEXT";
    public static final String MSG_TYPE_PIC = "IMAGE";
    public static final String MSG_TYPE_AUDIO = "AUDIO";
    public static final String MSG_TYPE_VIDEO = "VIDEO";
    public static final String MSG_TYPE_TXT = "TEXT";
    public static final String MSG_TYPE_IMG = "IMAGE";

    public static final String MSG_TYPE_MEDICAL_RECORD = "MEDICAL_RECORD";//医生病历
    public static final String MSG_TYPE_CARD = "CARD_MESSAGE";
    public static final String MSG_TYPE_SHARE_CARD="SHARE_CARD";
    public static final String MSG_TYPE_DOCUMENT = "DOCUMENT";
    public static final String MSG_TYPE_PRESCRIPTION = "PRESCRIPTION";
    public static final String MSG_TYPE_SURGERY_MISSION = "SURGERY_MISSION";
    public static final String MSG_TYPE_ARTICLE = "ARTICLE";

}
