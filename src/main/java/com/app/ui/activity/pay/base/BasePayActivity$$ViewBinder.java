/*
 * Connects a BasePayActivity to its layout: bind looks up the money label and the two payment
 * checkboxes into the activity's fields, and routes clicks on the WeChat row, the Alipay row and
 * the pay button to the activity's click method. The returned InnerUnbinder keeps those three
 * clickable views so that unbind can later null the fields and detach the listeners, and it may be
 * called only once.
 */
package com.app.ui.activity.pay.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class BasePayActivity$$ViewBinder<T extends BasePayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // findRequiredView throws with the given field description when the id is not in the inflated
    // layout, so every id bound here must exist in activity_pay.
    target.consultMoneyTv = finder.castView((View) finder.findRequiredView(source, R.id.consult_money_tv, "field 'consultMoneyTv'"), R.id.consult_money_tv, "field 'consultMoneyTv'");
    target.alipyCb = finder.castView((View) finder.findRequiredView(source, R.id.alipy_cb, "field 'alipyCb'"), R.id.alipy_cb, "field 'alipyCb'");
    target.wechatCb = finder.castView((View) finder.findRequiredView(source, R.id.wechat_cb, "field 'wechatCb'"), R.id.wechat_cb, "field 'wechatCb'");
    unbinder.wechatLayoutView = (View) finder.findRequiredView(source, R.id.wechat_layout, "method 'click'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // posted, so a quick double tap reaches click only once.
    unbinder.wechatLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.alipyLayoutView = (View) finder.findRequiredView(source, R.id.alipy_layout, "method 'click'");
    unbinder.alipyLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.payBtnView = (View) finder.findRequiredView(source, R.id.pay_btn, "method 'click'");
    unbinder.payBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BasePayActivity> implements Unbinder {
    private T target;

    View wechatLayoutView;

    View alipyLayoutView;

    View payBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.consultMoneyTv = null;
      target.alipyCb = null;
      target.wechatCb = null;

      wechatLayoutView.setOnClickListener(null);
      alipyLayoutView.setOnClickListener(null);
      payBtnView.setOnClickListener(null);
    }
  }
}
