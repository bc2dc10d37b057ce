/*
 * Butter Knife binder for the health-education screen. bind assigns the tab bar, the pager, the
 * search container and the search text field. The search text is bound both as a field and as a
 * click target that calls jumpSerch through a debouncing listener. The unbinder keeps that view so
 * unbind can remove the listener before clearing the field. unbind works once and throws on a
 * second call.
 */
package com.app.ui.activity.sickroom;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.google.android.material.tabs.TabLayout;

// Generated code from Butter Knife. Do not modify!
public class SickHealthActivity$$ViewBinder<T extends com.app.ui.activity.sickroom.SickHealthActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.viewPagerIndicator = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'"), R.id.view_pager_indicator, "field 'viewPagerIndicator'");
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    // The search container is kept as a plain View, so no cast check is needed.
    target.searchRl = (View) finder.findRequiredView(source, R.id.search_rl, "field 'searchRl'");
    // The search view is fetched once and used for both the field and the click binding.
    View view = (View) finder.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'jumpSerch'");
    target.searchTv = (TextView) finder.castView(view, R.id.search_tv, "field 'searchTv'");
    // The view is kept on the unbinder, so the listener can still be removed after the target's
    // field is cleared.
    unbinder.searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpSerch(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.sickroom.SickHealthActivity> implements Unbinder {
    private T target;

    View searchTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // unbind(target) runs first, and the reference is cleared only after all bindings are
      // released.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewPagerIndicator = null;
      target.viewPager = null;
      target.searchRl = null;

      // The listener is removed before the field is nulled, so it no longer holds the activity.
      searchTvView.setOnClickListener(null);
      target.searchTv = null;
    }
  }
}
