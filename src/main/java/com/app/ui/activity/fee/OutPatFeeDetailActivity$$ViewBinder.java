/*
 * Fills the six view fields of OutPatFeeDetailActivity from a source by resource id and returns an
 * unbinder that later clears them. bind asks the finder for each required view and casts it to the
 * field's declared type. The returned InnerUnbinder holds the activity until unbind, which nulls
 * the same six fields and may run only once. createUnbinder is the overridable point where a
 * subclass can supply its own InnerUnbinder.
 */
package com.app.ui.activity.fee;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class OutPatFeeDetailActivity$$ViewBinder<T extends com.app.ui.activity.fee.OutPatFeeDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup; it is returned only if every required view below
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string names the field in the error ButterKnife raises when the id is absent
    // or the view has the wrong type; castView infers the target type from the field.
    target.compatNameTv = finder.castView((View) finder.findRequiredView(source, R.id.compat_name_tv, "field 'compatNameTv'"), R.id.compat_name_tv, "field 'compatNameTv'");
    target.compatIdTv = finder.castView((View) finder.findRequiredView(source, R.id.compat_id_tv, "field 'compatIdTv'"), R.id.compat_id_tv, "field 'compatIdTv'");
    target.patDateTv = finder.castView((View) finder.findRequiredView(source, R.id.pat_date_tv, "field 'patDateTv'"), R.id.pat_date_tv, "field 'patDateTv'");
    target.compatDeptTv = finder.castView((View) finder.findRequiredView(source, R.id.compat_dept_tv, "field 'compatDeptTv'"), R.id.compat_dept_tv, "field 'compatDeptTv'");
    target.amontCountTv = finder.castView((View) finder.findRequiredView(source, R.id.amont_count_tv, "field 'amontCountTv'"), R.id.amont_count_tv, "field 'amontCountTv'");
    target.rv = finder.castView((View) finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.fee.OutPatFeeDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference stops the unbinder from keeping the activity reachable.
      target = null;
    }

    /**
     * Protected so a subclass unbinder can clear extra fields after calling this.
     */
    protected void unbind(T target) {
      target.compatNameTv = null;
      target.compatIdTv = null;
      target.patDateTv = null;
      target.compatDeptTv = null;
      target.amontCountTv = null;
      target.rv = null;
    }
  }
}
