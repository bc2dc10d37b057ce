/*
 * Butter Knife binder for ConsumptionRecordActivity. bind looks up the lv and empty_iv views in
 * source, casts them and stores them in the target's fields. It then returns an InnerUnbinder that
 * holds the target. Calling unbind clears both fields and drops the target, so a second call
 * throws.
 */
package com.app.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

// Generated code from Butter Knife. Do not modify!
public class ConsumptionRecordActivity$$ViewBinder<T extends ConsumptionRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent. The description string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = (RefreshMoreList) finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.empty_iv, "field 'emptyIv'");
    target.emptyIv = (ImageView) finder.castView(view, R.id.empty_iv, "field 'emptyIv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ConsumptionRecordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so this check rejects a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv = null;
      target.emptyIv = null;
    }
  }
}
