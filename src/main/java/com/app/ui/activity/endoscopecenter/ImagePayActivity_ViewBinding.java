/*
 * Binds the image-text payment screen: the amount text, two payment-method checkboxes gathered
 * into one array, and three clickable views. The clickable views are the Alipay row, the WeChat
 * row and the submit view, and all three call the activity's onClick with the clicked view. unbind
 * nulls the fields, removes the three listeners and clears target.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * 图文支付
 */

public class ImagePayActivity_ViewBinding<T extends ImagePayActivity> implements Unbinder {
  protected T target;

  /**
   * Saved so unbind can detach this view's listener, which holds target.
   */
  private View alipayLayoutView;

  private View wechatLayoutView;

  private View payCommitView;

  @UiThread
  public ImagePayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.payNumTv = Utils.findRequiredViewAsType(source, R.id.pay_num_tv, "field 'payNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipy_layout, "method 'onClick'");
    alipayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'onClick'");
    wechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The submit view shares the same onClick as the two payment rows, so onClick must check which
    // view was passed.
    view = Utils.findRequiredView(source, R.id.pay_commit_tv, "method 'onClick'");
    payCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The order is fixed: index 0 holds the alipy_cb box and index 1 the wechat_cb box. Any code
    // that indexes patTypeCbs depends on this order.
    target.patTypeCbs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.alipy_cb, "field 'patTypeCbs'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.wechat_cb, "field 'patTypeCbs'", CheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payNumTv = null;
    // Only the array reference is dropped. The checkboxes themselves are not changed.
    target.patTypeCbs = null;

    // Each of the three listeners holds target, so all of them are cleared before their references
    // go.
    alipayLayoutView.setOnClickListener(null);
    alipayLayoutView = null;
    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
    payCommitView.setOnClickListener(null);
    payCommitView = null;

    this.target = null;
  }
}
