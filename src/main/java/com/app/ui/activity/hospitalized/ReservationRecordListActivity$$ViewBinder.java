package com.app.ui.activity.hospitalized;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds rv and refreshLayout for ReservationRecordListActivity; each view is required, so a layout
 * missing either id fails at bind time.
 */
public class ReservationRecordListActivity$$ViewBinder<T extends com.app.ui.activity.hospitalized.ReservationRecordListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.rv = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
        target.refreshLayout = (SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.app.ui.activity.hospitalized.ReservationRecordListActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws, because the first call clears target.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Dropping the reference lets the activity be garbage-collected and marks the bindings
            // as cleared.
            target = null;
        }

        /**
         * Nulls the view fields so the activity holds no view references after unbind.
         */
        protected void unbind(T target) {
            ((T)target).rv = null;
            ((T)target).refreshLayout = null;
        }
    }
}
