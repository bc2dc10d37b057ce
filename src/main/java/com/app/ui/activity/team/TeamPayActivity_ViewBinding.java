/*
 * Binds the pay screen. Four display views become activity fields. Four clickable areas (alipy
 * layout, wechat layout, pay commit, coupon select) send debounced taps to the activity's
 * onClick(View). The two payment checkboxes are gathered into the patTypeCbs array. unbind() nulls
 * the fields and the array, detaches the four listeners and clears the target, and throws on a
 * second call.
 */
package com.app.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class TeamPayActivity_ViewBinding<T extends TeamPayActivity> implements Unbinder {
  /**
   * Activity being bound. unbind() nulls it, so a repeated unbind is detected.
   */
  protected T target;

  private View alipyView;

  private View wechatView;

  private View couponSelectView;

  private View payCommitView;

  @UiThread
  public TeamPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.payNumTv = Utils.findRequiredViewAsType(source, R.id.pay_num_tv, "field 'payNumTv'", TextView.class);
    target.couponNumTv = Utils.findRequiredViewAsType(source, R.id.coupon_num_tv, "field 'couponNumTv'", TextView.class);
    target.timePayTv = Utils.findRequiredViewAsType(source, R.id.time_pay_tv, "field 'timePayTv'", TextView.class);
    target.timeLt = Utils.findRequiredViewAsType(source, R.id.time_lt, "field 'timeLt'", LinearLayout.class);
    // Click-only views: the activity holds no field for them, so these references are the only way
    // unbind() can remove their listeners.
    alipyView = Utils.findRequiredView(source, R.id.alipy_layout, "method 'onClick'");
    // The debouncing listener drops a rapid repeat tap. All four areas share onClick, which
    // receives the tapped view and can branch on its id.
    alipyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    wechatView = Utils.findRequiredView(source, R.id.wechat_layout, "method 'onClick'");
    wechatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    payCommitView = Utils.findRequiredView(source, R.id.pay_commit_tv, "method 'onClick'");
    payCommitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    couponSelectView = Utils.findRequiredView(source, R.id.coupon_select_rt, "method 'onClick'");
    couponSelectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The array order is fixed: index 0 is the alipy_cb box and index 1 the wechat_cb box, so code
    // that indexes patTypeCbs depends on it. Both lookups are required and throw when the id is
    // missing, so a successful bind always yields two entries.
    target.patTypeCbs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.alipy_cb, "field 'patTypeCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.wechat_cb, "field 'patTypeCbs'", CheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payNumTv = null;
    target.couponNumTv = null;
    target.timePayTv = null;
    target.timeLt = null;
    // Only the array reference is cleared. The two checkboxes have no separate field to null.
    target.patTypeCbs = null;

    alipyView.setOnClickListener(null);
    alipyView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    payCommitView.setOnClickListener(null);
    payCommitView = null;
    couponSelectView.setOnClickListener(null);
    couponSelectView = null;

    this.target = null;
  }
}
