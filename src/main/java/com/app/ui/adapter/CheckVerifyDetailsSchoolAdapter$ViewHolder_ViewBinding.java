/*
 * Fills a CheckVerifyDetailsSchoolAdapter.ViewHolder's noTv, projectTv and resultTv from the row's
 * no_tv, project_tv and result_tv views and clears them in unbind. The ids come from the
 * com.gj.patient R class, and the constructor must be given the inflated row view as source.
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
 * Binds the three row TextViews of the school detail layout; each id must exist with a TextView.
 */
public class CheckVerifyDetailsSchoolAdapter$ViewHolder_ViewBinding<T extends CheckVerifyDetailsSchoolAdapter.ViewHolder> implements Unbinder {
  /**
   * Kept until the first unbind, which reads it once and then sets it to null.
   */
  protected T target;

  @UiThread
  public CheckVerifyDetailsSchoolAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required view is found and then cast; the field name appears in the error if either
    // step fails.
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", TextView.class);
    // A failure here throws out of the constructor after noTv and projectTv are already assigned.
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
  }

  /**
   * A repeated unbind throws since the first call nulls target.
   *
   * Clears every field bind filled in.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first leaves any second call to fail at the guard.
    this.target = null;

    target.noTv = null;
    target.projectTv = null;
    target.resultTv = null;
  }
}
