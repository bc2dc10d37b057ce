package com.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds noTv, projectTv and resultTv for the detail row; each view is required.
 */
public class CheckVerifyDetailsAdapter$ViewHolder$$ViewBinder<T extends CheckVerifyDetailsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Views are found then cast one field at a time; the text names the field in the failure
    // message.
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

  protected static class InnerUnbinder<T extends CheckVerifyDetailsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Throws on a second unbind because target is nulled after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops each view reference set during bind.
     */
    protected void unbind(T target) {
      target.noTv = null;
      target.projectTv = null;
      target.resultTv = null;
    }
  }
}
