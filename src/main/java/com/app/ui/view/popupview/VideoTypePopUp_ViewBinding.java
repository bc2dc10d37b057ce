/*
 * Sets no fields on VideoTypePopUp and only attaches click listeners, so the popup's onClick must
 * tell the three views apart by id.
 */
package com.app.ui.view.popupview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Wires the three click targets to VideoTypePopUp.onClick through debounced listeners and keeps
 * the views so unbind can detach them.
 */
public class VideoTypePopUp_ViewBinding<T extends VideoTypePopUp> implements Unbinder {
  /**
   * Holds the bound views; unbind may run only once because the target is cleared afterwards.
   */
  protected T target;

  private View viewWeixinTypeLl;
  private View viewAllTypeLl;
  private View viewCancelTv;

  @UiThread
  public VideoTypePopUp_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so the popup layout must
    // contain all three ids.
    view = Utils.findRequiredView(source, R.id.weixin_type_ll, "method 'onClick'");
    viewWeixinTypeLl = view;
    // A DebouncingOnClickListener ignores a click that follows right after one it has just
    // handled, so a double tap picks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_type_ll, "method 'onClick'");
    viewAllTypeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    viewCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners are removed so that the views stop calling into the popup after unbind.
    viewWeixinTypeLl.setOnClickListener(null);
    viewWeixinTypeLl = null;
    viewAllTypeLl.setOnClickListener(null);
    viewAllTypeLl = null;
    viewCancelTv.setOnClickListener(null);
    viewCancelTv = null;
  }
}
