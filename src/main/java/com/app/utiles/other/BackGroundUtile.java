/*
 * Sets the alpha of an Activity's whole window: 0.5 dims it behind a popup and 1 brings it back.
 * Other contexts are ignored because only an Activity has a window to change.
 */
package com.app.utiles.other;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Dims the screen behind a popup (alpha 0.5) and brings it back (1).
 */
public class BackGroundUtile {

    public static void backgroundAlpha(Context context, float alpha) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
