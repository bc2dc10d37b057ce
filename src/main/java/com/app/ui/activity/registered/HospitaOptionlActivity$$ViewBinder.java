/*
 * Binds HospitaOptionlActivity's lv, optionHospital and searchTv fields to their views and returns
 * an unbinder that clears them again. bind looks each view up by id as a required view and casts
 * it to the field's type, and InnerUnbinder holds the target until unbind runs.
 */
package com.app.ui.activity.registered;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class HospitaOptionlActivity$$ViewBinder<T extends com.app.ui.activity.registered.HospitaOptionlActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.lv = finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    target.optionHospital = finder.castView(finder.findRequiredView(source, R.id.activity_option_hospital, "field 'optionHospital'"), R.id.activity_option_hospital, "field 'optionHospital'");
    target.searchTv = finder.castView(finder.findRequiredView(source, R.id.search_tv, "field 'searchTv'"), R.id.search_tv, "field 'searchTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.registered.HospitaOptionlActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target reference is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Called by unbind with the still-held target; it sets the three view fields back to null.
     */
    protected void unbind(T target) {
      target.lv = null;
      target.optionHospital = null;
      target.searchTv = null;
    }
  }
}
