/*
 * Fills the pickup order detail activity with its text, image and layout views and routes the
 * cancel, pay and call-helper views to the activity's onClick. These three are found once, cast to
 * TextView for the activity's field, and also kept privately so unbind can detach their listeners
 * after the fields are nulled. unbind clears the activity's fields, then the three listeners, then
 * the target; a second call throws.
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

public class PickUpOrderDetailActivity_ViewBinding<T extends PickUpOrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Private references to the clickable views, needed because unbind nulls the matching activity
   * fields before removing listeners.
   */
  private View cancelView;

  private View payView;

  private View callHelperView;

  @UiThread
  public PickUpOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // The one view here written with its full class name; it is the same TextView type as the
    // imported one.
    target.hosAddressTv = Utils.findRequiredViewAsType(source, R.id.hos_address_tv, "field 'hosAddressTv'", android.widget.TextView.class);

    // Holds the view most recently found for a field-plus-listener pair until its listener is
    // attached.
    View view;
    // findRequiredView throws when the id is missing and castView throws when the view is not a
    // TextView; the assignment inside the call keeps the found view for the listener.
    target.orderTypeCancelTv = Utils.castView(view = Utils.findRequiredView(source, R.id.order_type_cancel_tv, "field 'orderTypeCancelTv' and method 'onClick'")
        , R.id.order_type_cancel_tv, "field 'orderTypeCancelTv'", TextView.class);
    cancelView = view;
    // Debounced, so a rapid second tap before the main thread has handled the first does not call
    // onClick again.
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
    // Display-only fields without listeners; each fails at construction if missing from source.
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
    // The call-helper view follows the same find, cast and keep steps as cancel and pay, written
    // on one line.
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
    // A null target means the bindings were already cleared; the exception stops a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.hosAddressTv = null;

    target.orderTypeCancelTv = null;
    target.orderTypePayTv = null;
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

    // Listeners are removed through the private copies, since the activity fields were nulled
    // above.
    cancelView.setOnClickListener(null);
    cancelView = null;
    payView.setOnClickListener(null);
    payView = null;
    callHelperView.setOnClickListener(null);
    callHelperView = null;

    // Nulling the target last leaves the binding spent, so any further unbind throws.
    this.target = null;
  }
}
