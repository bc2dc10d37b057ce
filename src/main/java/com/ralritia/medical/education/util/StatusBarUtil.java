/*
 * Reads the status bar height from the platform dimension resource and sets the status bar colour
 * from a colour resource.
 */
package com.ralritia.medical.education.util;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Status bar height and colour.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the resource is absent, so the height is then 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static void setStatusBarColor(Activity activity, int colorResId) {
        // The window must draw system bar backgrounds for the colour to show; colorResId is a
        // resource id, not a colour value.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorResId));
    }
}
