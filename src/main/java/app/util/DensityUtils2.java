/*
 * Converts a dp value to pixels using the application context's display density, truncating toward
 * zero.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.base.AppContext;

public class DensityUtils2 {

    public static int dpToPx(float value) {
        Resources resources = AppContext.getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Example: 10 dp at density 2.75 gives 27.5, which is cast to 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
    }
}
