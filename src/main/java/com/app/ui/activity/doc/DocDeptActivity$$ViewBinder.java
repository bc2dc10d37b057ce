/*
 * Wires a DocDeptActivity to its layout for ButterKnife: bind looks up two required views and
 * stores them in the activity's fields, then attaches debounced click listeners to the search and
 * ddhl views, and both listeners forward to the activity's onclick. The returned InnerUnbinder
 * keeps the two clicked views so that unbind can clear the fields and detach the listeners. Only
 * one unbind is allowed; a second call throws.
 */
package com.app.ui.activity.doc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class DocDeptActivity$$ViewBinder<T extends DocDeptActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be stored on it as soon as
        // it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.search_lt, "field 'searchLt'");
        target.searchLt = finder.castView(view, R.id.search_lt, "field 'searchLt'");
        view = finder.findRequiredView(source, R.id.hot_dept_rv, "field 'hotDeptRv'");
        target.hotDeptRv = finder.castView(view, R.id.hot_dept_rv, "field 'hotDeptRv'");
        // The same onclick handler serves both views and tells them apart by view id.
        view = finder.findRequiredView(source, R.id.search_tv, "method 'onclick'");
        unbinder.searchTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ddhl_ll, "method 'onclick'");
        unbinder.ddhlLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends DocDeptActivity> implements Unbinder {
        private T target;

        View searchTv;

        View ddhlLl;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Because target is cleared right after unbinding, this guard fires on any second
            // call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.searchLt = null;
            target.hotDeptRv = null;
            searchTv.setOnClickListener(null);
            ddhlLl.setOnClickListener(null);
        }
    }
}
