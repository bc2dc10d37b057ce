/*
 * Builds a standard text toast on the application context so it holds no activity; callers must
 * still call show().
 */
package com.ralritia.medical.education.util;

import android.content.Context;
import android.widget.Toast;

/**
 * The room's toast.
 */
public class CustomToast {

    public static Toast makeCustomText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
