/*
 * Connects CheckHisMobileActivity's select and next views to its OnClick method, and returns an
 * unbinder that holds those two views. bind looks up each id in source, so the activity's layout
 * must already be set. The unbinder later strips both listeners, and it throws if unbind is called
 * a second time.
 */
package com.app.ui.activity.account.phone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class CheckHisMobileActivity$$ViewBinder<T extends CheckHisMobileActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.mobile_select_tv, "method 'OnClick'");
        unbinder.mobileSelectTv = view;
        // The debouncing listener drops extra clicks fired in quick succession, so a fast double
        // tap reaches OnClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mobile_next_tv, "method 'OnClick'");
        unbinder.mobileNextTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Keeps the bound views so that unbind can reach them after bind has returned.
     */
    protected static class InnerUnbinder<T extends CheckHisMobileActivity> implements Unbinder {
        private T target;

        View mobileSelectTv;
        View mobileNextTv;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks the bindings as already cleared, so a second unbind throws
            // instead of touching the views again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Only the click listeners are removed; both view fields keep their references.
         */
        protected void unbind(T target) {
            mobileSelectTv.setOnClickListener(null);
            mobileNextTv.setOnClickListener(null);
        }
    }
}
