/*
 * Looks up the RecyclerView and SwipeRefreshLayout in a fee pager's inflated layout and stores
 * them on the pager. Unbind nulls both fields again. The constructor must run before the pager
 * touches either field, and unbind may run only once.
 */
package com.app.ui.pager.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class OutPatFeePager_ViewBinding<T extends OutPatFeePager> implements Unbinder {
    protected T boundPager;

    @UiThread
    public OutPatFeePager_ViewBinding(T boundPager, View view) {
        this.boundPager = boundPager;
        // Fails with an exception naming field 'rv' if the layout has no view under this id, or if
        // that view is not a RecyclerView.
        boundPager.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'",
                RecyclerView.class);
        boundPager.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'",
                SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T boundPager = this.boundPager;
        // A second unbind finds boundPager already null and throws, so each binding can be unbound
        // exactly once.
        if (boundPager == null) throw new IllegalStateException("Bindings already cleared.");
        boundPager.rv = null;
        boundPager.refresh = null;
        this.boundPager = null;
    }
}
