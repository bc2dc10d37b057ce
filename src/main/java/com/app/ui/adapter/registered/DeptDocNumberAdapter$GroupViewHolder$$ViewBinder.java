package com.app.ui.adapter.registered;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the department name view of a group row. findRequiredView fails with the field name if
 * dept_name_tv is absent.
 */
public class DeptDocNumberAdapter$GroupViewHolder$$ViewBinder<T extends DeptDocNumberAdapter.GroupViewHolder> implements ViewBinder<T> {
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.deptNameTv = finder.castView(finder.findRequiredView(source, R.id.dept_name_tv, "field 'deptNameTv'"), R.id.dept_name_tv, "field 'deptNameTv'");
    return unbinder;
  }

  protected static class InnerUnbinder<T extends DeptDocNumberAdapter.GroupViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Throws on a second call because target has already been set to null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.deptNameTv = null;
    }
  }
}
