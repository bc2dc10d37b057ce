/*
 * Connects a pay screen's layout to BasePayActivity. The constructor looks up the amount text and
 * the two payment check boxes and stores them on the activity. It then routes taps on the wechat
 * row, the alipy row and the pay button to the activity's single click(View) method. unbind()
 * clears the activity's view fields and the three listeners, and may run only once per binding.
 * The three private View fields exist so unbind() can reach the clicked views again.
 */
package com.app.ui.activity.pay.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class BasePayActivity_ViewBinding<T extends BasePayActivity> implements Unbinder {
  protected T target;

  private View wechatLayoutView;

  private View alipyLayoutView;

  private View payBtnView;

  @UiThread
  public BasePayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, so each lookup is copied into its own field before
    // the next one overwrites it.
    View view;
    target.consultMoneyTv = Utils.findRequiredViewAsType(source, R.id.consult_money_tv, "field 'consultMoneyTv'", TextView.class);
    target.alipyCb = Utils.findRequiredViewAsType(source, R.id.alipy_cb, "field 'alipyCb'", CheckBox.class);
    target.wechatCb = Utils.findRequiredViewAsType(source, R.id.wechat_cb, "field 'wechatCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'click'");
    wechatLayoutView = view;
    // The debouncing listener drops a tap that arrives before its reset runs on the main thread,
    // so a quick double tap reaches click once. The tapped view is passed through, and it is the
    // only argument that tells the three sources apart.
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
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.consultMoneyTv = null;
    target.alipyCb = null;
    target.wechatCb = null;

    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
    alipyLayoutView.setOnClickListener(null);
    alipyLayoutView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;

    this.target = null;
  }
}
