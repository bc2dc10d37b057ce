/*
 * Clicks a view after forcing ButterKnife's debounce open, so tests can click again without idling
 * the main looper.
 */
package com.app.ui.activity.consult;

import android.view.View;

/** Clicks for the consultation tests. */
public final class Clicks {
    private Clicks() {
    }

    /** A click through ButterKnife's guard, which is static and may still be shut by an earlier click. */
    public static void click(View view) {
        try {
            // enabled is static, so null stands in for the instance; a failed lookup fails the
            // test.
            java.lang.reflect.Field open = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            open.setAccessible(true);
            open.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }
}
