/*
 * Binds a DocEvaActivity to its layout for ButterKnife: bind fills the list and title fields from
 * required views and gives the back view a debounced listener that calls the activity's onBack.
 * The returned InnerUnbinder keeps that view so unbind can clear both fields and remove the
 * listener. A second unbind throws.
 */
package com.app.ui.activity.doc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class DocEvaActivity$$ViewBinder<T extends DocEvaActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.doc_eva_rv, "field 'docEvaRv'");
        target.docEvaRv = finder.castView(view, R.id.doc_eva_rv, "field 'docEvaRv'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        // The back view is stored only on the unbinder, not on the activity, because the unbinder
        // needs it to detach the listener.
        view = finder.findRequiredView(source, R.id.back_tv, "method 'onBack'");
        unbinder.backTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends DocEvaActivity> implements Unbinder {
        private T target;

        View backTv;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.docEvaRv = null;
            target.titleTv = null;
            backTv.setOnClickListener(null);
        }
    }
}
