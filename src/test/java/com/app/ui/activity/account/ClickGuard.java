/*
 * Opens ButterKnife's click debounce by setting the private static enabled field of
 * DebouncingOnClickListener to true through reflection. If the field is missing, the failure
 * surfaces as an IllegalStateException.
 */
package com.app.ui.activity.account;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click guard is static and is opened again by a post to the clicked view; a click
 * on a view that then left its window (a dialog's button) leaves it shut for the next test.
 */
public class ClickGuard {
    public static void open() {
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the receiver is null.
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
