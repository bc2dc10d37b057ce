/*
 * Connects a DocOptionTimeAdapter.ViewHolder to its row view. The constructor finds the time text
 * view inside the inflated row and stores it on the holder. unbind later clears that field and the
 * kept holder, so it must come after construction and may run only once.
 */
package com.app.ui.adapter.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds timeTv by id; binding fails if the inflated layout has no time_tv.
 */
public class DocOptionTimeAdapter$ViewHolder_ViewBinding<T extends com.app.ui.adapter.registered.DocOptionTimeAdapter.ViewHolder> implements Unbinder {
  /**
   * Kept so unbind can reach the holder again; a null value here means the bindings are already
   * cleared.
   */
  protected T target;

  @UiThread
  public DocOptionTimeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  /**
   * Unbinding twice throws, because target is set to null after the first call.
   *
   * Clears the field so the holder stops referencing the view.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
  }
}
