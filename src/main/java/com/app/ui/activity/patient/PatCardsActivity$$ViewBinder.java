/*
 * Binds the two views that PatCardsActivity reads from its layout. bind looks up R.id.lv and
 * R.id.empty_lt as required views, casts them into the activity's lv and emptyLt fields, and
 * returns an InnerUnbinder holding the activity. Calling unbind on it nulls both fields and drops
 * the reference.
 */
package com.app.ui.activity.patient;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

public class PatCardsActivity$$ViewBinder<T extends PatCardsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.lv = (RefreshMoreList) finder.castView((View) finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    target.emptyLt = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_lt, "field 'emptyLt'"), R.id.empty_lt, "field 'emptyLt'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PatCardsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag, so each bind allows exactly one unbind and a
      // second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv = null;
      target.emptyLt = null;
    }
  }
}
