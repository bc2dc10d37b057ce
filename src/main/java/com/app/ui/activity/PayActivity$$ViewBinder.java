/*
 * Binds PayActivity's views and click handlers by id. The two check boxes and the amount text are
 * stored in the activity's fields, and the wechat_layout row, the alipy_layout row and the pay
 * button each call its click method through a debounced listener. The returned unbinder keeps
 * those three views, so unbind can null the fields and remove the listeners. A second unbind
 * throws IllegalStateException.
 */
package com.app.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent from the layout, and its message uses the
    // description string, so a layout missing any of these views cannot be bound.
    target.alipyCb = finder.castView(finder.findRequiredView(source, R.id.alipy_cb, "field 'alipyCb'"), R.id.alipy_cb, "field 'alipyCb'");
    target.wechatCb = finder.castView(finder.findRequiredView(source, R.id.wechat_cb, "field 'wechatCb'"), R.id.wechat_cb, "field 'wechatCb'");
    target.consultMoneyTv = finder.castView(finder.findRequiredView(source, R.id.consult_money_tv, "field 'consultMoneyTv'"), R.id.consult_money_tv, "field 'consultMoneyTv'");
    unbinder.wechatLayout = finder.findRequiredView(source, R.id.wechat_layout, "method 'click'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so a
    // rapid double tap reaches click only once.
    unbinder.wechatLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    unbinder.alipyLayout = finder.findRequiredView(source, R.id.alipy_layout, "method 'click'");
    unbinder.alipyLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    unbinder.payBtn = finder.findRequiredView(source, R.id.pay_btn, "method 'click'");
    unbinder.payBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PayActivity> implements Unbinder {
    /**
     * Set to null once unbind runs; a null target means the bindings are already cleared.
     */
    private T target;

    View wechatLayout;

    View alipyLayout;

    View payBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the three bound fields and detaches the listeners stored at bind time.
     */
    protected void unbind(T target) {
      target.alipyCb = null;
      target.wechatCb = null;
      target.consultMoneyTv = null;

      wechatLayout.setOnClickListener(null);
      alipyLayout.setOnClickListener(null);
      payBtn.setOnClickListener(null);
    }
  }
}
