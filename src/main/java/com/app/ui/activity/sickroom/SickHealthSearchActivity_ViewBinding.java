/*
 * Binds no fields of SickHealthSearchActivity; it only forwards clicks on search_cancel_tv to the
 * activity's OnClick and removes that listener in unbind.
 */
package com.app.ui.activity.sickroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class SickHealthSearchActivity_ViewBinding<T extends SickHealthSearchActivity> implements Unbinder {
    protected T target;

    private View searchCancelTvView;

    @UiThread
    public SickHealthSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string appears in the IllegalStateException thrown when search_cancel_tv
        // is missing.
        view = Utils.findRequiredView(source, R.id.search_cancel_tv, "method 'OnClick'");
        searchCancelTvView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the next frame, and
        // this holds across all such listeners, not per view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws, since the first call nulls target.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        searchCancelTvView.setOnClickListener(null);
        searchCancelTvView = null;

        this.target = null;
    }
}
