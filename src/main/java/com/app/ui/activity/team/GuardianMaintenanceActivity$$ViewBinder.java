package com.app.ui.activity.team;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds the eight views of GuardianMaintenanceActivity. findRequiredView fails when an id is
 * absent from the layout, so layout and fields must match.
 */
public class GuardianMaintenanceActivity$$ViewBinder<T extends com.app.ui.activity.team.GuardianMaintenanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.jhrenLl = finder.castView(finder.findRequiredView(source, R.id.jhren_ll, "field 'jhrenLl'"), R.id.jhren_ll, "field 'jhrenLl'");
    target.fastPatTv = finder.castView(finder.findRequiredView(source, R.id.fast_pat_tv, "field 'fastPatTv'"), R.id.fast_pat_tv, "field 'fastPatTv'");
    target.name18Et = finder.castView(finder.findRequiredView(source, R.id.name18_et, "field 'name18Et'"), R.id.name18_et, "field 'name18Et'");
    target.card18Et = finder.castView(finder.findRequiredView(source, R.id.card18_et, "field 'card18Et'"), R.id.card18_et, "field 'card18Et'");
    target.moble18Et = finder.castView(finder.findRequiredView(source, R.id.moble18_et, "field 'moble18Et'"), R.id.moble18_et, "field 'moble18Et'");
    target.relationship18Et = finder.castView(finder.findRequiredView(source, R.id.relationship18_et, "field 'relationship18Et'"), R.id.relationship18_et, "field 'relationship18Et'");
    target.nextText = finder.castView(finder.findRequiredView(source, R.id.next_text, "field 'nextText'"), R.id.next_text, "field 'nextText'");
    target.ll = finder.castView(finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind; a second unbind throws because the target is cleared after the
   * first.
   */
  protected static class InnerUnbinder<T extends com.app.ui.activity.team.GuardianMaintenanceActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears only the view fields; listeners set in initclick are left on the views.
     */
    protected void unbind(T target) {
      target.jhrenLl = null;
      target.fastPatTv = null;
      target.name18Et = null;
      target.card18Et = null;
      target.moble18Et = null;
      target.relationship18Et = null;
      target.nextText = null;
      target.ll = null;
    }
  }
}
