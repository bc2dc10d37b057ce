/*
 * Looks up the activity's two required views by id in the given source, assigns them to its
 * RecyclerView and SwipeRefreshLayout fields, and returns an unbinder that later clears both
 * fields. The unbinder is created before any lookup, then each view is found with findRequiredView
 * and cast to its field's type, with the field description used in the error if the id is absent.
 */
package com.app.ui.activity.patient;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class AddHosActivity$$ViewBinder<T extends AddHosActivity> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made through createUnbinder so a subclass can return its own
        // InnerUnbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.hosRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.hos_rv, "field 'hosRv'"), R.id.hos_rv, "field 'hosRv'");
        target.refreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AddHosActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Works only once: the target is nulled after the first call, so a second call throws.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        /**
         * Hook for subclasses; nulls both view fields so the activity no longer holds the views.
         */
        protected void unbind(T target) {
            target.hosRv = null;
            target.refreshLayout = null;
        }
    }
}
