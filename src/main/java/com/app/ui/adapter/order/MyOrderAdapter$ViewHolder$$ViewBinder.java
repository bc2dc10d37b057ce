package com.app.ui.adapter.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binder for MyOrderAdapter.ViewHolder: each of the four fields is looked up as a required view
 * and cast to TextView in order.
 */
public class MyOrderAdapter$ViewHolder$$ViewBinder<T extends com.app.ui.adapter.order.MyOrderAdapter.ViewHolder> implements ViewBinder<T> {

    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A missing id fails immediately with the named field, so every row layout must contain
        // all four views.
        view = finder.findRequiredView(source, R.id.order_type_tv, "field 'orderTypeTv'");
        target.orderTypeTv = (TextView) finder.castView(view, R.id.order_type_tv, "field 'orderTypeTv'");
        view = finder.findRequiredView(source, R.id.order_time_tv, "field 'orderTimeTv'");
        target.orderTimeTv = (TextView) finder.castView(view, R.id.order_time_tv, "field 'orderTimeTv'");
        view = finder.findRequiredView(source, R.id.order_detail_tv, "field 'orderDetailTv'");
        target.orderDetailTv = (TextView) finder.castView(view, R.id.order_detail_tv, "field 'orderDetailTv'");
        view = finder.findRequiredView(source, R.id.order_doc_name_tv, "field 'orderDocNameTv'");
        target.orderDocNameTv = (TextView) finder.castView(view, R.id.order_doc_name_tv, "field 'orderDocNameTv'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.app.ui.adapter.order.MyOrderAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Unbinding more than once throws, since the first call nulls the target.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Clears each view field so the holder no longer keeps the row's views reachable.
         */
        protected void unbind(T target) {
            target.orderTypeTv = null;
            target.orderTimeTv = null;
            target.orderDetailTv = null;
            target.orderDocNameTv = null;
        }
    }
}
