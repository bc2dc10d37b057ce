package com.app.ui.adapter.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Fills each annotated ViewHolder field with its view. findRequiredView fails with the field name
 * given here when the id is missing from the layout, and castView fails the same way when the view
 * is not a TextView.
 */
public class SchoolOrderAdapter$ViewHolder$$ViewBinder<T extends SchoolOrderAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup; it is returned only if every required view is
        // found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.order_doc_dept_tv, "field 'orderDocDeptTv'");
        target.orderDocDeptTv = finder.castView(view, R.id.order_doc_dept_tv, "field 'orderDocDeptTv'");
        view = finder.findRequiredView(source, R.id.order_doc_name_tv, "field 'orderDocNameTv'");
        target.orderDocNameTv = finder.castView(view, R.id.order_doc_name_tv, "field 'orderDocNameTv'");
        view = finder.findRequiredView(source, R.id.order_state_tv, "field 'orderStateTv'");
        target.orderStateTv = finder.castView(view, R.id.order_state_tv, "field 'orderStateTv'");
        view = finder.findRequiredView(source, R.id.order_date_number_tv, "field 'orderDateNumberTv'");
        target.orderDateNumberTv = finder.castView(view, R.id.order_date_number_tv, "field 'orderDateNumberTv'");
        view = finder.findRequiredView(source, R.id.order_hos_tv, "field 'orderHosTv'");
        target.orderHosTv = finder.castView(view, R.id.order_hos_tv, "field 'orderHosTv'");
        view = finder.findRequiredView(source, R.id.order_pat_tv, "field 'orderPatTv'");
        target.orderPatTv = finder.castView(view, R.id.order_pat_tv, "field 'orderPatTv'");
        view = finder.findRequiredView(source, R.id.order_price_tv, "field 'orderPriceTv'");
        target.orderPriceTv = finder.castView(view, R.id.order_price_tv, "field 'orderPriceTv'");
        view = finder.findRequiredView(source, R.id.order_type_cancel_tv, "field 'orderTypeCancelTv'");
        target.orderTypeCancelTv = finder.castView(view, R.id.order_type_cancel_tv, "field 'orderTypeCancelTv'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SchoolOrderAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the target is cleared after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Clears only the fields set in bind; subclasses that bind more fields can override this
         * and add to it.
         */
        protected void unbind(T target) {
            target.orderDocDeptTv = null;
            target.orderDocNameTv = null;
            target.orderStateTv = null;
            target.orderDateNumberTv = null;
            target.orderHosTv = null;
            target.orderPatTv = null;
            target.orderPriceTv = null;
            target.orderTypeCancelTv = null;
        }
    }
}
