package com.app.ui.pager.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds only the list for InspectReportPager1; there are no click bindings to undo.
 */
public class InspectReportPager1$$ViewBinder<T extends InspectReportPager1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InspectReportPager1$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // Fails at bind time if the layout has no view with the rv id.
    target.rv = finder.castView(finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
    return unbinder;
  }

  protected InspectReportPager1$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new InspectReportPager1$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InspectReportPager1> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rv = null;
    }
  }
}
