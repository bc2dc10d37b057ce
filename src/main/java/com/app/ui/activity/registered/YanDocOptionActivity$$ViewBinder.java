package com.app.ui.activity.registered;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.pager.ViewPagerNotSlide;

/**
 * Binds the pager and notice text of YanDocOptionActivity; neither view has a click handler, so
 * nothing needs unhooking later.
 */
public class YanDocOptionActivity$$ViewBinder<T extends YanDocOptionActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails at bind time if the layout lacks either id, instead of leaving a null
    // field to fail later.
    target.viewPager = (ViewPagerNotSlide) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.informTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.inform_tv, "field 'informTv'"), R.id.inform_tv, "field 'informTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends YanDocOptionActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding twice throws, because the target is cleared after the first call.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewPager = null;
      target.informTv = null;
    }
  }
}
