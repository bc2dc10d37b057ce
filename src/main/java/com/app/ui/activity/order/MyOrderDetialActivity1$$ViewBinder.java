/*
 * Connects each view that MyOrderDetialActivity1 declares to its field, and sends clicks on five
 * of those views to the activity's onClick. bind looks up every view in source through the Finder
 * and casts it into the target field. For the clickable views it also installs a
 * DebouncingOnClickListener and records the view in an InnerUnbinder. The returned InnerUnbinder
 * is the only handle that undoes this: its unbind clears those five listeners, nulls every bound
 * field, and may run once per bind.
 */
package com.app.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * 自动生成的视图绑定类
 */

public class MyOrderDetialActivity1$$ViewBinder<T extends MyOrderDetialActivity1> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded in
        // it as soon as it is found. createUnbinder is the hook a subclass can override to supply
        // its own InnerUnbinder subtype.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws instead of returning null when the id is missing. The
        // description string names the field and the method, so the failure message says which
        // binding broke. The same local view variable is reused for every lookup below.
        view = finder.findRequiredView(source, R.id.order_type_cancel_tv, "field 'orderTypeCancelTv' and method 'onClick'");
        target.orderTypeCancelTv = finder.castView(view, R.id.order_type_cancel_tv, "field 'orderTypeCancelTv'");
        // Kept so unbind can later clear this listener. Views without a click handler are not
        // recorded, because unbind only needs the target field for them.
        unbinder.orderTypeCancelView = view;
        // The debouncing listener ignores a repeated tap that arrives before the previous click
        // has been released, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views share the single onClick, which tells them apart by
                // view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order_type_pay_tv, "field 'orderTypePayTv' and method 'onClick'");
        target.orderTypePayTv = finder.castView(view, R.id.order_type_pay_tv, "field 'orderTypePayTv'");
        unbinder.orderTypePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order_type_again_tv, "field 'orderTypeAgainTv' and method 'onClick'");
        target.orderTypeAgainTv = finder.castView(view, R.id.order_type_again_tv, "field 'orderTypeAgainTv'");
        unbinder.orderTypeAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order_type_describe_tv, "field 'orderTypeDescribeTv' and method 'onClick'");
        target.orderTypeDescribeTv = finder.castView(view, R.id.order_type_describe_tv, "field 'orderTypeDescribeTv'");
        unbinder.orderTypeDescribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, views are only assigned to fields with no listener, except callHelperTv
        // further down.
        view = finder.findRequiredView(source, R.id.order_type_rl, "field 'orderTypeRl'");
        target.orderTypeRl = finder.castView(view, R.id.order_type_rl, "field 'orderTypeRl'");
        view = finder.findRequiredView(source, R.id.order_vode_iv, "field 'orderVodeIv'");
        target.orderVodeIv = finder.castView(view, R.id.order_vode_iv, "field 'orderVodeIv'");
        view = finder.findRequiredView(source, R.id.order_vode_tv, "field 'orderVodeTv'");
        target.orderVodeTv = finder.castView(view, R.id.order_vode_tv, "field 'orderVodeTv'");
        view = finder.findRequiredView(source, R.id.order_time_tv, "field 'orderTimeTv'");
        target.orderTimeTv = finder.castView(view, R.id.order_time_tv, "field 'orderTimeTv'");
        view = finder.findRequiredView(source, R.id.order_state_tv, "field 'orderStateTv'");
        target.orderStateTv = finder.castView(view, R.id.order_state_tv, "field 'orderStateTv'");
        view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
        target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
        view = finder.findRequiredView(source, R.id.order_hos_tv, "field 'orderHosTv'");
        target.orderHosTv = finder.castView(view, R.id.order_hos_tv, "field 'orderHosTv'");
        view = finder.findRequiredView(source, R.id.hos_address_tv, "field 'hosAddressTv'");
        target.hosAddressTv = finder.castView(view, R.id.hos_address_tv, "field 'hosAddressTv'");
        view = finder.findRequiredView(source, R.id.order_dept_tv, "field 'orderDeptTv'");
        target.orderDeptTv = finder.castView(view, R.id.order_dept_tv, "field 'orderDeptTv'");
        view = finder.findRequiredView(source, R.id.order_doc_tv, "field 'orderDocTv'");
        target.orderDocTv = finder.castView(view, R.id.order_doc_tv, "field 'orderDocTv'");
        view = finder.findRequiredView(source, R.id.order_price_tv, "field 'orderPriceTv'");
        target.orderPriceTv = finder.castView(view, R.id.order_price_tv, "field 'orderPriceTv'");
        view = finder.findRequiredView(source, R.id.order_pay_tv, "field 'orderPayTv'");
        target.orderPayTv = finder.castView(view, R.id.order_pay_tv, "field 'orderPayTv'");
        view = finder.findRequiredView(source, R.id.order_password_tv, "field 'orderPasswordTv'");
        target.orderPasswordTv = finder.castView(view, R.id.order_password_tv, "field 'orderPasswordTv'");
        view = finder.findRequiredView(source, R.id.order_pat_tv, "field 'orderPatTv'");
        target.orderPatTv = finder.castView(view, R.id.order_pat_tv, "field 'orderPatTv'");
        view = finder.findRequiredView(source, R.id.order_pat_number_tv, "field 'orderPatNumberTv'");
        target.orderPatNumberTv = finder.castView(view, R.id.order_pat_number_tv, "field 'orderPatNumberTv'");
        view = finder.findRequiredView(source, R.id.order_pat_phone_tv, "field 'orderPatPhoneTv'");
        target.orderPatPhoneTv = finder.castView(view, R.id.order_pat_phone_tv, "field 'orderPatPhoneTv'");
        view = finder.findRequiredView(source, R.id.order_hint_tv, "field 'orderHintTv'");
        target.orderHintTv = finder.castView(view, R.id.order_hint_tv, "field 'orderHintTv'");
        view = finder.findRequiredView(source, R.id.order_state_describe_tv, "field 'orderStateDescribeTv'");
        target.orderStateDescribeTv = finder.castView(view, R.id.order_state_describe_tv, "field 'orderStateDescribeTv'");
        // The fifth clickable view, recorded in the unbinder like the first four so its listener
        // can be cleared on unbind.
        view = finder.findRequiredView(source, R.id.call_helper_tv, "field 'callHelperTv' and method 'onClick'");
        target.callHelperTv = finder.castView(view, R.id.call_helper_tv, "field 'callHelperTv'");
        unbinder.callHelperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order_address_tv, "field 'orderAddressTv'");
        target.orderAddressTv = finder.castView(view, R.id.order_address_tv, "field 'orderAddressTv'");
        view = finder.findRequiredView(source, R.id.delay_hint_tv, "field 'delayHintTv'");
        target.delayHintTv = finder.castView(view, R.id.delay_hint_tv, "field 'delayHintTv'");
        view = finder.findRequiredView(source, R.id.pay_count_down_tv, "field 'payCountDownTv'");
        target.payCountDownTv = finder.castView(view, R.id.pay_count_down_tv, "field 'payCountDownTv'");
        view = finder.findRequiredView(source, R.id.order_choose_dept_ll, "field 'orderChooseDeptLl'");
        target.orderChooseDeptLl = finder.castView(view, R.id.order_choose_dept_ll, "field 'orderChooseDeptLl'");
        view = finder.findRequiredView(source, R.id.order_choose_dept_tv, "field 'orderChooseDeptTv'");
        target.orderChooseDeptTv = finder.castView(view, R.id.order_choose_dept_tv, "field 'orderChooseDeptTv'");
        // The caller must keep this unbinder; it is the only object holding the recorded clickable
        // views.
        return unbinder;
    }

    /**
     * Returns a fresh InnerUnbinder on each bind call, so binding the same activity twice yields
     * two independent unbinders.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the five clickable views between bind and unbind. The view fields are
     * package-private so bind can fill them directly.
     */
    protected static class InnerUnbinder<T extends MyOrderDetialActivity1> implements Unbinder {
        /**
         * Set to null by the first unbind; that null is what marks the bindings as cleared.
         */
        private T target;

        View orderTypeCancelView;
        View orderTypePayView;
        View orderTypeAgainView;
        View orderTypeDescribeView;
        View callHelperView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target null and throws, so unbinding works once per bind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Delegates to the overridable unbind(T) and only afterwards drops the target
            // reference, so an override still receives the live activity.
            unbind(target);
            target = null;
        }

        /**
         * Detaching the listeners stops the views from reaching the activity through the anonymous
         * listeners. Every field that bind assigns is nulled here in the same order; a field added
         * to bind must be added here too.
         */
        protected void unbind(T target) {
            orderTypeCancelView.setOnClickListener(null);
            target.orderTypeCancelTv = null;
            orderTypePayView.setOnClickListener(null);
            target.orderTypePayTv = null;
            orderTypeAgainView.setOnClickListener(null);
            target.orderTypeAgainTv = null;
            orderTypeDescribeView.setOnClickListener(null);
            target.orderTypeDescribeTv = null;
            target.orderTypeRl = null;
            target.orderVodeIv = null;
            target.orderVodeTv = null;
            target.orderTimeTv = null;
            target.orderStateTv = null;
            target.time_tv = null;
            target.orderHosTv = null;
            target.hosAddressTv = null;
            target.orderDeptTv = null;
            target.orderDocTv = null;
            target.orderPriceTv = null;
            target.orderPayTv = null;
            target.orderPasswordTv = null;
            target.orderPatTv = null;
            target.orderPatNumberTv = null;
            target.orderPatPhoneTv = null;
            target.orderHintTv = null;
            target.orderStateDescribeTv = null;
            callHelperView.setOnClickListener(null);
            target.callHelperTv = null;
            target.orderAddressTv = null;
            target.delayHintTv = null;
            target.payCountDownTv = null;
            target.orderChooseDeptLl = null;
            target.orderChooseDeptTv = null;
        }
    }
}
