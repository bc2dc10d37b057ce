/*
 * Wires a PickUpOrderDetailActivity to its inflated layout at runtime. bind looks up each required
 * view by resource id and casts it into the matching activity field. For the three clickable
 * views, it also attaches debounced click listeners that forward to the activity's onClick. The
 * returned InnerUnbinder keeps references to those three views so unbind can detach their
 * listeners and then null every field that bind filled. bind must run before unbind, and unbind
 * succeeds only once per binding.
 */
package com.app.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Typed on the concrete activity so the assignments can write its package-visible view fields
 * directly.
 */
public class PickUpOrderDetailActivity$$ViewBinder<T extends com.app.ui.activity.order.PickUpOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first because each clickable view is recorded on it as soon as it is found; a
    // subclass can override createUnbinder to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming this field and method when the id is not found
    // in source, so a layout missing any of these views stops binding here instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.order_type_cancel_tv, "field 'orderTypeCancelTv' and method 'onClick'");
    target.orderTypeCancelTv = finder.castView(view, R.id.order_type_cancel_tv, "field 'orderTypeCancelTv'");
    unbinder.cancelView = view;
    // The debouncing listener collapses rapid repeated taps into a single onClick call, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_type_pay_tv, "field 'orderTypePayTv' and method 'onClick'");
    target.orderTypePayTv = finder.castView(view, R.id.order_type_pay_tv, "field 'orderTypePayTv'");
    unbinder.payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling need no slot on the unbinder, so only the field is assigned, in
    // one combined find-and-cast.
    target.orderTypeRl = finder.castView(finder.findRequiredView(source, R.id.order_type_rl, "field 'orderTypeRl'"), R.id.order_type_rl, "field 'orderTypeRl'");
    target.orderVodeIv = finder.castView(finder.findRequiredView(source, R.id.order_vode_iv, "field 'orderVodeIv'"), R.id.order_vode_iv, "field 'orderVodeIv'");
    target.orderVodeTv = finder.castView(finder.findRequiredView(source, R.id.order_vode_tv, "field 'orderVodeTv'"), R.id.order_vode_tv, "field 'orderVodeTv'");
    target.orderTimeTv = finder.castView(finder.findRequiredView(source, R.id.order_time_tv, "field 'orderTimeTv'"), R.id.order_time_tv, "field 'orderTimeTv'");
    target.orderStateTv = finder.castView(finder.findRequiredView(source, R.id.order_state_tv, "field 'orderStateTv'"), R.id.order_state_tv, "field 'orderStateTv'");
    target.time_tv = finder.castView(finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'"), R.id.time_tv, "field 'time_tv'");
    target.orderHosTv = finder.castView(finder.findRequiredView(source, R.id.order_hos_tv, "field 'orderHosTv'"), R.id.order_hos_tv, "field 'orderHosTv'");
    target.hosAddressTv = finder.castView(finder.findRequiredView(source, R.id.hos_address_tv, "field 'hosAddressTv'"), R.id.hos_address_tv, "field 'hosAddressTv'");
    target.orderDeptTv = finder.castView(finder.findRequiredView(source, R.id.order_dept_tv, "field 'orderDeptTv'"), R.id.order_dept_tv, "field 'orderDeptTv'");
    target.orderDocTv = finder.castView(finder.findRequiredView(source, R.id.order_doc_tv, "field 'orderDocTv'"), R.id.order_doc_tv, "field 'orderDocTv'");
    target.orderPriceTv = finder.castView(finder.findRequiredView(source, R.id.order_price_tv, "field 'orderPriceTv'"), R.id.order_price_tv, "field 'orderPriceTv'");
    target.orderPayTv = finder.castView(finder.findRequiredView(source, R.id.order_pay_tv, "field 'orderPayTv'"), R.id.order_pay_tv, "field 'orderPayTv'");
    target.orderPasswordTv = finder.castView(finder.findRequiredView(source, R.id.order_password_tv, "field 'orderPasswordTv'"), R.id.order_password_tv, "field 'orderPasswordTv'");
    target.orderPatTv = finder.castView(finder.findRequiredView(source, R.id.order_pat_tv, "field 'orderPatTv'"), R.id.order_pat_tv, "field 'orderPatTv'");
    target.orderPatNumberTv = finder.castView(finder.findRequiredView(source, R.id.order_pat_number_tv, "field 'orderPatNumberTv'"), R.id.order_pat_number_tv, "field 'orderPatNumberTv'");
    target.orderPatPhoneTv = finder.castView(finder.findRequiredView(source, R.id.order_pat_phone_tv, "field 'orderPatPhoneTv'"), R.id.order_pat_phone_tv, "field 'orderPatPhoneTv'");
    target.orderHintTv = finder.castView(finder.findRequiredView(source, R.id.order_hint_tv, "field 'orderHintTv'"), R.id.order_hint_tv, "field 'orderHintTv'");
    target.orderStateDescribeTv = finder.castView(finder.findRequiredView(source, R.id.order_state_describe_tv, "field 'orderStateDescribeTv'"), R.id.order_state_describe_tv, "field 'orderStateDescribeTv'");
    // Same pattern as the cancel and pay views: the field is set, the view is recorded on the
    // unbinder, and clicks are forwarded to onClick.
    view = finder.findRequiredView(source, R.id.call_helper_tv, "field 'callHelperTv' and method 'onClick'");
    target.callHelperTv = finder.castView(view, R.id.call_helper_tv, "field 'callHelperTv'");
    unbinder.helperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderAddressTv = finder.castView(finder.findRequiredView(source, R.id.order_address_tv, "field 'orderAddressTv'"), R.id.order_address_tv, "field 'orderAddressTv'");
    // The caller keeps this object and calls unbind when the views are no longer needed.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind runs; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.app.ui.activity.order.PickUpOrderDetailActivity> implements Unbinder {
    private T target;

    /**
     * The three clickable views are kept here because their listeners must be removed on unbind,
     * and the activity fields are nulled in the same pass.
     */
    View cancelView;

    View payView;

    View helperView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same instance throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields are reset so this unbinder no longer references the activity.
      target = null;
    }

    protected void unbind(T target) {
      // Relies on bind having recorded all three clickable views before unbind is called.
      cancelView.setOnClickListener(null);
      target.orderTypeCancelTv = null;

      payView.setOnClickListener(null);
      target.orderTypePayTv = null;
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
      helperView.setOnClickListener(null);
      target.callHelperTv = null;
      target.orderAddressTv = null;
    }
  }
}
