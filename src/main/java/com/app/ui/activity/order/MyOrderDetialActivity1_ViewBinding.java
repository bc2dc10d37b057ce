/*
 * Fills the order detail activity with its text, image and layout views and routes the cancel,
 * pay, again, describe and call-helper views to the activity's onClick. Those five are found once,
 * cast to TextView for the activity's field, and the same instance is kept privately so unbind can
 * detach its listener. unbind nulls every field on the activity, then removes the five listeners,
 * then drops the target, and throws if the target is already gone.
 */
package com.app.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class MyOrderDetialActivity1_ViewBinding<T extends MyOrderDetialActivity1> implements Unbinder {
  protected T target;

  /**
   * Private copies of the clickable views, so unbind can clear their listeners even after the
   * activity's fields have been nulled.
   */
  private View cancelView;

  private View payView;

  private View againView;

  private View describeView;

  private View callHelperView;

  @UiThread
  public MyOrderDetialActivity1_ViewBinding(final T target, View source) {
    this.target = target;
    target.hosAddressTv = Utils.findRequiredViewAsType(source, R.id.hos_address_tv, "field 'hosAddressTv'", android.widget.TextView.class);
    target.delayHintTv = Utils.findRequiredViewAsType(source, R.id.delay_hint_tv, "field 'delayHintTv'", android.widget.TextView.class);
    target.payCountDownTv = Utils.findRequiredViewAsType(source, R.id.pay_count_down_tv, "field 'payCountDownTv'", android.widget.TextView.class);
    // LinearLayout is not imported in this file, so its class is written out in full here.
    target.orderChooseDeptLl = Utils.findRequiredViewAsType(source, R.id.order_choose_dept_ll, "field 'orderChooseDeptLl'", android.widget.LinearLayout.class);
    target.orderChooseDeptTv = Utils.findRequiredViewAsType(source, R.id.order_choose_dept_tv, "field 'orderChooseDeptTv'", android.widget.TextView.class);

    // Reused for each view that needs both a field and a listener, holding the last found view
    // until its listener is set.
    View view;
    // findRequiredView fails if the id is missing and castView then fails if the view is not a
    // TextView; assigning inside the call keeps the found view for the listener below.
    target.orderTypeCancelTv = Utils.castView(view = Utils.findRequiredView(source, R.id.order_type_cancel_tv, "field 'orderTypeCancelTv' and method 'onClick'")
        , R.id.order_type_cancel_tv, "field 'orderTypeCancelTv'", TextView.class);
    cancelView = view;
    // The debouncing listener drops a second tap that comes before the main thread has handled the
    // first, e.g. a quick double tap on cancel calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.orderTypePayTv = Utils.castView(view = Utils.findRequiredView(source, R.id.order_type_pay_tv, "field 'orderTypePayTv' and method 'onClick'")
        , R.id.order_type_pay_tv, "field 'orderTypePayTv'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.orderTypeAgainTv = Utils.castView(view = Utils.findRequiredView(source, R.id.order_type_again_tv, "field 'orderTypeAgainTv' and method 'onClick'")
        , R.id.order_type_again_tv, "field 'orderTypeAgainTv'", TextView.class);
    againView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.orderTypeDescribeTv = Utils.castView(view = Utils.findRequiredView(source, R.id.order_type_describe_tv, "field 'orderTypeDescribeTv' and method 'onClick'")
        , R.id.order_type_describe_tv, "field 'orderTypeDescribeTv'", TextView.class);
    describeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Plain fields with no listener; each lookup throws if its id is absent from source.
    target.orderTypeRl = Utils.findRequiredViewAsType(source, R.id.order_type_rl, "field 'orderTypeRl'", RelativeLayout.class);
    target.orderVodeIv = Utils.findRequiredViewAsType(source, R.id.order_vode_iv, "field 'orderVodeIv'", ImageView.class);
    target.orderVodeTv = Utils.findRequiredViewAsType(source, R.id.order_vode_tv, "field 'orderVodeTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_tv, "field 'orderStateTv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.orderHosTv = Utils.findRequiredViewAsType(source, R.id.order_hos_tv, "field 'orderHosTv'", TextView.class);
    target.orderDeptTv = Utils.findRequiredViewAsType(source, R.id.order_dept_tv, "field 'orderDeptTv'", TextView.class);
    target.orderDocTv = Utils.findRequiredViewAsType(source, R.id.order_doc_tv, "field 'orderDocTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.orderPayTv = Utils.findRequiredViewAsType(source, R.id.order_pay_tv, "field 'orderPayTv'", TextView.class);
    target.orderPasswordTv = Utils.findRequiredViewAsType(source, R.id.order_password_tv, "field 'orderPasswordTv'", TextView.class);
    target.orderPatTv = Utils.findRequiredViewAsType(source, R.id.order_pat_tv, "field 'orderPatTv'", TextView.class);
    target.orderPatNumberTv = Utils.findRequiredViewAsType(source, R.id.order_pat_number_tv, "field 'orderPatNumberTv'", TextView.class);
    target.orderPatPhoneTv = Utils.findRequiredViewAsType(source, R.id.order_pat_phone_tv, "field 'orderPatPhoneTv'", TextView.class);
    target.orderHintTv = Utils.findRequiredViewAsType(source, R.id.order_hint_tv, "field 'orderHintTv'", TextView.class);
    target.orderStateDescribeTv = Utils.findRequiredViewAsType(source, R.id.order_state_describe_tv, "field 'orderStateDescribeTv'", TextView.class);
    // Same find, cast and keep steps as the order-type buttons, on one line; the field gets
    // callHelperTv and the private copy keeps the listener reachable.
    target.callHelperTv = Utils.castView(view = Utils.findRequiredView(source, R.id.call_helper_tv, "field 'callHelperTv' and method 'onClick'"), R.id.call_helper_tv, "field 'callHelperTv'", TextView.class);
    callHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.orderAddressTv = Utils.findRequiredViewAsType(source, R.id.order_address_tv, "field 'orderAddressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Activity fields are cleared before listeners are removed; this works because the private
    // view copies are still set.
    target.hosAddressTv = null;
    target.delayHintTv = null;
    target.payCountDownTv = null;
    target.orderChooseDeptLl = null;
    target.orderChooseDeptTv = null;

    target.orderTypeCancelTv = null;
    target.orderTypePayTv = null;
    target.orderTypeAgainTv = null;
    target.orderTypeDescribeTv = null;
    target.orderTypeRl = null;
    target.orderVodeIv = null;
    target.orderVodeTv = null;
    target.orderTimeTv = null;
    target.orderStateTv = null;
    target.time_tv = null;
    target.orderHosTv = null;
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
    target.callHelperTv = null;
    target.orderAddressTv = null;

    // Without these calls the views would keep listeners that still reference target after
    // unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    payView.setOnClickListener(null);
    payView = null;
    againView.setOnClickListener(null);
    againView = null;
    describeView.setOnClickListener(null);
    describeView = null;
    callHelperView.setOnClickListener(null);
    callHelperView = null;

    // Cleared last, so a repeated unbind hits the null check and throws.
    this.target = null;
  }
}
