package com.app.ui.activity.illpat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the nine views of the report result screen; no click handlers are bound here, as the
 * activity sets them itself.
 */
public class CheckReportResultActivity$$ViewBinder<T extends CheckReportResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Every id is required, so a layout without one of them, even for type 1, fails at bind time.
    view = finder.findRequiredView(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'");
    target.viewPagerIndicator = finder.castView(view, R.id.view_pager_indicator, "field 'viewPagerIndicator'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.rl_tab, "field 'rlTab'");
    target.rlTab = finder.castView(view, R.id.rl_tab, "field 'rlTab'");
    view = finder.findRequiredView(source, R.id.left_iv, "field 'barLeftTv'");
    target.barLeftTv = finder.castView(view, R.id.left_iv, "field 'barLeftTv'");
    view = finder.findRequiredView(source, R.id.bar_right_tv, "field 'barRightTv'");
    target.barRightTv = finder.castView(view, R.id.bar_right_tv, "field 'barRightTv'");
    view = finder.findRequiredView(source, R.id.tab_ll, "field 'tabLl'");
    target.tabLl = finder.castView(view, R.id.tab_ll, "field 'tabLl'");
    view = finder.findRequiredView(source, R.id.tab_left_tv, "field 'tabLeftTv'");
    target.tabLeftTv = finder.castView(view, R.id.tab_left_tv, "field 'tabLeftTv'");
    view = finder.findRequiredView(source, R.id.tab_rignt_tv, "field 'tabRigntTv'");
    target.tabRigntTv = finder.castView(view, R.id.tab_rignt_tv, "field 'tabRigntTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CheckReportResultActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only nulls the fields; listeners set in onCreate stay attached to the views.
     */
    protected void unbind(T target) {
      target.viewPagerIndicator = null;
      target.viewPager = null;
      target.rlTab = null;
      target.barLeftTv = null;
      target.barRightTv = null;
      target.tabLl = null;
      target.tabLeftTv = null;
      target.tabRigntTv = null;
    }
  }
}
