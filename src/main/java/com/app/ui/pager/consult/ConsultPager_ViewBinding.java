/*
 * Fills ConsultPager's lv and emptyIv from the layout root, and unbind() clears them; there are no
 * click listeners to remove. Construction runs on the UI thread, and the pager holds the views
 * until unbind().
 */
package com.app.ui.pager.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import com.app.ui.view.refresh.RefreshMoreList;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds lv and emptyIv from the inflated view, and fails if either id is missing or has the wrong
 * type.
 */
public class ConsultPager_ViewBinding<T extends ConsultPager> implements Unbinder {
  protected T target;

  @UiThread
  public ConsultPager_ViewBinding(T target, View source) {
    this.target = target;

    // Binds the same ids and types as ConsultPager1's binding, lv as a RefreshMoreList and
    // empty_iv as an ImageView.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
  }

  /**
   * Nulls the bound fields so the pager stops holding the detached views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.emptyIv = null;
  }
}
