package com.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the three row TextViews of the school detail layout; each id must exist with a TextView.
 */
public class CheckVerifyDetailsSchoolAdapter$ViewHolder$$ViewBinder<T extends CheckVerifyDetailsSchoolAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each required view is found and then cast; the field name appears in the error if either
    // step fails.
    view = finder.findRequiredView(source, R.id.no_tv, "field 'noTv'");
    target.noTv = finder.castView(view, R.id.no_tv, "field 'noTv'");
    view = finder.findRequiredView(source, R.id.project_tv, "field 'projectTv'");
    target.projectTv = finder.castView(view, R.id.project_tv, "field 'projectTv'");
    view = finder.findRequiredView(source, R.id.result_tv, "field 'resultTv'");
    target.resultTv = finder.castView(view, R.id.result_tv, "field 'resultTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CheckVerifyDetailsSchoolAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A repeated unbind throws since the first call nulls target.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field bind filled in.
     */
    protected void unbind(T target) {
      target.noTv = null;
      target.projectTv = null;
      target.resultTv = null;
    }
  }
}
