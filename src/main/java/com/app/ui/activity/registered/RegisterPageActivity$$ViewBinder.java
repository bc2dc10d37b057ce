/*
 * Connects the view_pager view of RegisterPageActivity's layout to its viewPager field and returns
 * an unbinder for it. The Finder looks the view up by id and casts it to ViewPagerNotSlide.
 * InnerUnbinder later nulls that field and forgets the target. A second unbind call throws
 * IllegalStateException.
 */
package com.app.ui.activity.registered;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.pager.ViewPagerNotSlide;

public class RegisterPageActivity$$ViewBinder<T extends RegisterPageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    RegisterPageActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RegisterPageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear every field that bind assigned, which here is only viewPager.
     */
    protected void unbind(T target) {
      target.viewPager = null;
    }
  }
}
