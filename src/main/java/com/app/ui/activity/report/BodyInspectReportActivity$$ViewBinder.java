/*
 * Looks up the activity's tab strip and pager in the given source through the Finder, casts them,
 * and stores them on the target's fields. It then returns an unbinder that holds the target.
 * Calling unbind on that object nulls both fields once; a second call throws, because the held
 * target reference is cleared after the first.
 */
package com.app.ui.activity.report;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.google.android.material.tabs.TabLayout;

public class BodyInspectReportActivity$$ViewBinder<T extends BodyInspectReportActivity>
  implements ViewBinder<T>
{
  public Unbinder bind(Finder finder, T target, Object source)
  {
    // The unbinder is created first and returned only after both required views have been found
    // and cast, so a lookup that fails never hands back an unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.indicator = ((TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.view_pager_indicator, "field 'indicator'"), R.id.view_pager_indicator, "field 'indicator'"));
    target.viewPager = ((ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BodyInspectReportActivity>
    implements Unbinder
  {
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    public final void unbind()
    {
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * This protected hook only clears the fields; the null check and the clearing of the target
     * reference stay in the final unbind above.
     */
    protected void unbind(T target)
    {
      target.indicator = null;
      target.viewPager = null;
    }
  }
}
