/*
 * Gives a CheckVerifyDetailsAdapter.ViewHolder its noTv, projectTv and resultTv by finding no_tv,
 * project_tv and result_tv under the row view. It takes the ids from the com.gj.patient R class,
 * and unbind nulls the same three fields.
 */
package com.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds noTv, projectTv and resultTv for the detail row; each view is required.
 */
public class CheckVerifyDetailsAdapter$ViewHolder_ViewBinding<T extends CheckVerifyDetailsAdapter.ViewHolder> implements Unbinder {
  /**
   * Set once by the constructor; unbind reads it, then clears it.
   */
  protected T target;

  @UiThread
  public CheckVerifyDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Views are found then cast one field at a time; the text names the field in the failure
    // message.
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", TextView.class);
    // Bind order follows the field order, so a failure on result_tv leaves the first two fields
    // filled.
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
  }

  /**
   * Throws on a second unbind because target is nulled after the first.
   *
   * Drops each view reference set during bind.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference here is what makes a later call hit the null check above.
    this.target = null;

    target.noTv = null;
    target.projectTv = null;
    target.resultTv = null;
  }
}
