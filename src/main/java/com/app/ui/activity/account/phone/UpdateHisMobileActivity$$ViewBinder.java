/*
 * Hooks UpdateHisMobileActivity's get-code and update views to its OnClick method through
 * debounced listeners, and returns an unbinder that keeps both views. The layout must be in place
 * before bind, because each id is looked up in source. unbind removes both listeners and throws if
 * it is called again after the bindings are cleared.
 */
package com.app.ui.activity.account.phone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class UpdateHisMobileActivity$$ViewBinder<T extends UpdateHisMobileActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.mobile_getcode_tv, "method 'OnClick'");
        unbinder.mobileGetcodeTv = view;
        // The debouncing wrapper drops rapid repeat taps, so one burst of clicks requests one
        // code.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mobile_update_tv, "method 'OnClick'");
        unbinder.mobileUpdateTv = view;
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

    protected static class InnerUnbinder<T extends UpdateHisMobileActivity> implements Unbinder {
        private T target;

        View mobileGetcodeTv;
        View mobileUpdateTv;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target field doubles as the bound flag; it is nulled after the first unbind, so
            // a second call fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Only the listeners are cleared; the stored view references are left in place.
         */
        protected void unbind(T target) {
            mobileGetcodeTv.setOnClickListener(null);
            mobileUpdateTv.setOnClickListener(null);
        }
    }
}
