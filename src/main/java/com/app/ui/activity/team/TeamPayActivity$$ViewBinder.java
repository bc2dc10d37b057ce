/*
 * Binds TeamPayActivity's views for ButterKnife. bind looks up each required view in source,
 * stores the four display views into the activity's fields, sends clicks on four views to the
 * activity's onClick, and collects the two pay-type checkboxes into an array. The returned
 * InnerUnbinder keeps the clickable views so that unbind can detach their listeners and clear the
 * activity's fields, and it can do this only once.
 */
package com.app.ui.activity.team;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class TeamPayActivity$$ViewBinder<T extends TeamPayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is not in the layout, and the string names the member in
    // that failure message; castView converts the view to the field's declared type.
    target.payNumTv = finder.castView((View) finder.findRequiredView(source, R.id.pay_num_tv, "field 'payNumTv'"), R.id.pay_num_tv, "field 'payNumTv'");
    target.couponNumTv = finder.castView((View) finder.findRequiredView(source, R.id.coupon_num_tv, "field 'couponNumTv'"), R.id.coupon_num_tv, "field 'couponNumTv'");
    target.timePayTv = finder.castView((View) finder.findRequiredView(source, R.id.time_pay_tv, "field 'timePayTv'"), R.id.time_pay_tv, "field 'timePayTv'");
    target.timeLt = finder.castView((View) finder.findRequiredView(source, R.id.time_lt, "field 'timeLt'"), R.id.time_lt, "field 'timeLt'");
    unbinder.alipyLayout = (View) finder.findRequiredView(source, R.id.alipy_layout, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so rapid
    // repeat taps on these views reach onClick once.
    unbinder.alipyLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    unbinder.wechatLayout = (View) finder.findRequiredView(source, R.id.wechat_layout, "method 'onClick'");
    unbinder.wechatLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    unbinder.payCommitTv = (View) finder.findRequiredView(source, R.id.pay_commit_tv, "method 'onClick'");
    unbinder.payCommitTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    unbinder.couponSelectRt = (View) finder.findRequiredView(source, R.id.coupon_select_rt, "method 'onClick'");
    unbinder.couponSelectRt.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });

    // Order matters here: the activity treats index 0 as the alipy checkbox and index 1 as the
    // wechat checkbox.
    target.patTypeCbs = Utils.arrayOf(
        finder.<CheckBox>findRequiredView(source, R.id.alipy_cb, "field 'patTypeCbs'"),
        finder.<CheckBox>findRequiredView(source, R.id.wechat_cb, "field 'patTypeCbs'")
      );
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TeamPayActivity> implements Unbinder {
    private T target;

    View alipyLayout;
    View wechatLayout;
    View payCommitTv;
    View couponSelectRt;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.payNumTv = null;
      target.couponNumTv = null;
      target.timePayTv = null;
      target.timeLt = null;

      // These views are held by the unbinder because the activity has no fields for them; clearing
      // their listeners drops the listeners' references to target.
      alipyLayout.setOnClickListener(null);
      wechatLayout.setOnClickListener(null);
      payCommitTv.setOnClickListener(null);
      couponSelectRt.setOnClickListener(null);
      target.patTypeCbs = null;
    }
  }
}
