/*
 * Binds OutPatFeeActivity's TabLayout and ViewPager by id into its indicator and viewPager fields.
 * It returns an unbinder that nulls both fields when unbind is called. bind fails through
 * findRequiredView if either view is missing from the layout, and the unbinder drops its reference
 * to the activity after its one allowed use.
 */
package com.app.ui.activity.fee;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.google.android.material.tabs.TabLayout;

public class OutPatFeeActivity$$ViewBinder<T extends com.app.ui.activity.fee.OutPatFeeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_pager_indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.view_pager_indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.fee.OutPatFeeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeat call throws because target was cleared by the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.indicator = null;
      target.viewPager = null;
    }
  }
}
