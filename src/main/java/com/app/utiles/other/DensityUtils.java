/*
 * Converts a dp length to whole pixels using the display density; the fraction is cut off, so 1.3
 * dp at density 2 gives 2.6, which becomes 2.
 */
package com.app.utiles.other;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
