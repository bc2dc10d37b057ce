/*
 * Binds DocOptionDayActivity's reminder text view and content container by id, and returns an
 * unbinder that nulls both; no listeners are set.
 */
package com.app.ui.activity.registered;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class DocOptionDayActivity$$ViewBinder<T extends DocOptionDayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Both views are required, so a layout missing either id makes bind throw.
    target.informTv = finder.castView(finder.findRequiredView(source, R.id.inform_tv, "field 'informTv'"), R.id.inform_tv, "field 'informTv'");
    target.contentLl = finder.castView(finder.findRequiredView(source, R.id.content_ll, "field 'contentLl'"), R.id.content_ll, "field 'contentLl'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DocOptionDayActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so calling unbind again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the fields are cleared; views added to contentLl stay attached to it.
     */
    protected void unbind(T target) {
      target.informTv = null;
      target.contentLl = null;
    }
  }
}
