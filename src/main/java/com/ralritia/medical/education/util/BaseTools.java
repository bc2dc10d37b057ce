/*
 * Reads the window's width or height in pixels from the activity's default display. Each call
 * fills a fresh DisplayMetrics, so a rotation shows on the next call.
 */
package com.ralritia.medical.education.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Window size in pixels.
 */
public class BaseTools {

    public static int getWindowsWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getWindowsHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
