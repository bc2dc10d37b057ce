/*
 * Connects ImagePayActivity to its layout. bind looks up each required view in source, assigns the
 * amount text and the two-element checkbox array to the activity, and sends clicks on three views
 * to the activity's onClick. The returned InnerUnbinder keeps those three clicked views so that
 * unbind can detach their listeners and clear the activity's fields, and it can be used only once.
 */
package com.app.ui.activity.endoscopecenter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class ImagePayActivity$$ViewBinder<T extends com.app.ui.activity.endoscopecenter.ImagePayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.payNumTv = finder.castView(view = finder.findRequiredView(source, R.id.pay_num_tv, "field 'payNumTv'"), R.id.pay_num_tv, "field 'payNumTv'");
    // The layout is stored on the unbinder rather than the activity, because only the unbinder
    // needs it later to remove the listener.
    unbinder.alipayLayout = view = finder.findRequiredView(source, R.id.alipy_layout, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.wechatLayout = view = finder.findRequiredView(source, R.id.wechat_layout, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.payCommitTv = view = finder.findRequiredView(source, R.id.pay_commit_tv, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order fixes the indices the activity relies on: index 0 is alipy_cb and index 1 is
    // wechat_cb.
    target.patTypeCbs = Utils.arrayOf(
        finder.<CheckBox>findRequiredView(source, R.id.alipy_cb, "field 'patTypeCbs'"), 
        finder.<CheckBox>findRequiredView(source, R.id.wechat_cb, "field 'patTypeCbs'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.endoscopecenter.ImagePayActivity> implements Unbinder {
    private T target;

    View alipayLayout;

    View wechatLayout;

    View payCommitTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.payNumTv = null;
      alipayLayout.setOnClickListener(null);
      wechatLayout.setOnClickListener(null);
      payCommitTv.setOnClickListener(null);
      target.patTypeCbs = null;
    }
  }
}
