/*
 * Binds the follow-up records screen's tab strip and pager fields to their views, and clears them
 * again. bind assigns both fields from the source by id and fails when either id is missing. The
 * returned unbinder's unbind nulls both fields once; it throws IllegalStateException if called
 * again, because it sets its target to null after the first call.
 */
package com.app.ui.activity.endoscopecenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.pager.ViewPagerNotSlide;
import com.google.android.material.tabs.TabLayout;

public class FollowupRecordsActivity$$ViewBinder<T extends FollowupRecordsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.indicator = finder.castView(finder.findRequiredView(source, R.id.view_pager_indicator, "field 'indicator'"), R.id.view_pager_indicator, "field 'indicator'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FollowupRecordsActivity> implements Unbinder {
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

    protected void unbind(T target) {
      target.indicator = null;
      target.viewPager = null;
    }
  }
}
