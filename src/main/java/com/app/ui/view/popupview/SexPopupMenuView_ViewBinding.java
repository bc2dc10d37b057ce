/*
 * Routes taps on male_tv and female_tv to one onClick(View) of a SexPopupMenuView, which receives
 * the tapped view to tell the two apart; neither view is stored on the popup itself. The views are
 * held here only so that unbind() can remove their listeners. After that, target is cleared, and a
 * second unbind() throws IllegalStateException.
 */
package com.app.ui.view.popupview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class SexPopupMenuView_ViewBinding<T extends SexPopupMenuView> implements Unbinder {
  protected T target;

  private View maleView;

  private View femaleView;

  @UiThread
  public SexPopupMenuView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.male_tv, "method 'onClick'");
    maleView = view;
    // Both listeners are debounced, so a second tap delivered while the first click is still
    // pending is dropped rather than calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.female_tv, "method 'onClick'");
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    maleView.setOnClickListener(null);
    maleView = null;

    femaleView.setOnClickListener(null);
    femaleView = null;

    this.target = null;
  }
}
