/*
 * Attaches a PatCardsActivity to its layout by finding two required views and storing them in its
 * fields. A missing id or a wrong view type makes the constructor throw, and the message names the
 * field.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

/**
 * Binds the list view and the empty-state layout of PatCardsActivity.
 */
public class PatCardsActivity_ViewBinding<T extends PatCardsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PatCardsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
    target.emptyLt = Utils.findRequiredViewAsType(source, R.id.empty_lt, "field 'emptyLt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.lv = null;
    target.emptyLt = null;

    this.target = null;
  }
}
