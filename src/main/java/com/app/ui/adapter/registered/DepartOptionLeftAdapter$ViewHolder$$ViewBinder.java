package com.app.ui.adapter.registered;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the three views of a left-adapter row. A missing id makes findRequiredView fail with the
 * field name in its message.
 */
public class DepartOptionLeftAdapter$ViewHolder$$ViewBinder<T extends DepartOptionLeftAdapter.ViewHolder> implements ViewBinder<T> {
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tagTv = finder.castView(finder.findRequiredView(source, R.id.tag_tv, "field 'tagTv'"), R.id.tag_tv, "field 'tagTv'");
    target.nameTv = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    target.deptRl = finder.castView(finder.findRequiredView(source, R.id.dept_rl, "field 'deptRl'"), R.id.dept_rl, "field 'deptRl'");
    return unbinder;
  }

  protected static class InnerUnbinder<T extends DepartOptionLeftAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding twice throws, because target is cleared after the first call. Subclasses extend
     * unbind(T) rather than this final method.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tagTv = null;
      target.nameTv = null;
      target.deptRl = null;
    }
  }
}
