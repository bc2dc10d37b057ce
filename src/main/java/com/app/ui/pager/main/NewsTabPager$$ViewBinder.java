/*
 * Looks up the tab strip and the pager by id in the given source, casts each to its field type and
 * stores it on a NewsTabPager. The returned unbinder sets both fields back to null.
 */
package com.app.ui.pager.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;
import com.google.android.material.tabs.TabLayout;

public class NewsTabPager$$ViewBinder<T extends NewsTabPager> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with a message naming the field when the id is absent, so the layout
    // must contain both ids.
    target.viewPagerIndicator = finder.castView(finder.findRequiredView(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'"), R.id.view_pager_indicator, "field 'viewPagerIndicator'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder, which can then clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewsTabPager> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // An unbinder works only once: target is nulled after clearing, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewPagerIndicator = null;
      target.viewPager = null;
    }
  }
}
