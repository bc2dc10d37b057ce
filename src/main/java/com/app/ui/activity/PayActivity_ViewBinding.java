/*
 * Wires the payment screen: two checkboxes and the amount text go onto the activity, and three
 * clickable views send taps to its single click method, which must tell them apart by the view
 * passed in. The constructor does all binding; unbind nulls the activity fields, detaches the
 * listeners and drops its own references.
 */
package com.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayActivity_ViewBinding<T extends com.app.ui.activity.PayActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are held only so unbind can detach their listeners; the activity gets no
   * field for them.
   */
  private View wechatLayoutView;

  private View alipyLayoutView;

  private View payBtnView;

  @UiThread
  public PayActivity_ViewBinding(final T target, final View source) {
    this.target = target;

    View view;
    target.alipyCb = Utils.findRequiredViewAsType(source, R.id.alipy_cb, "field 'alipyCb'", CheckBox.class);
    target.wechatCb = Utils.findRequiredViewAsType(source, R.id.wechat_cb, "field 'wechatCb'", CheckBox.class);
    target.consultMoneyTv = Utils.findRequiredViewAsType(source, R.id.consult_money_tv, "field 'consultMoneyTv'", TextView.class);
    // The description string is only used in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'click'");
    wechatLayoutView = view;
    // The debouncing listener drops taps that come in a quick burst, so a double tap calls click
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipy_layout, "method 'click'");
    alipyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'click'");
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipyCb = null;
    target.wechatCb = null;
    target.consultMoneyTv = null;

    // Listeners are removed before the references are dropped, since a listener left on a live
    // view still holds the activity.
    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
    alipyLayoutView.setOnClickListener(null);
    alipyLayoutView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
