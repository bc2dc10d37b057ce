/*
 * Sets ConsultPager1's lv, a RefreshMoreList, and emptyIv from the given layout, and unbind()
 * nulls them. No listeners are involved. It must be constructed on the UI thread with the inflated
 * root.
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
 * Binds lv and emptyIv and requires both views to exist with matching types.
 */
public class ConsultPager1_ViewBinding<T extends ConsultPager1> implements Unbinder {
  protected T target;

  @UiThread
  public ConsultPager1_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when R.id.lv is absent or the view there is not a RefreshMoreList.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
    // The message names field 'emptyIv', so a failure points at this binding.
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
  }

  /**
   * Clears the view fields so the detached layout is not retained.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The binding can be used once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.emptyIv = null;
  }
}
