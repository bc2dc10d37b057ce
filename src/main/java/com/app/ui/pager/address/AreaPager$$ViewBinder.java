package com.app.ui.pager.address;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the header text view and the list view of AreaPager; both views are required, so binding
 * fails if the layout lacks either id.
 */
public class AreaPager$$ViewBinder<T extends AreaPager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AreaPager$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.area_name_tv, "field 'area_name_tv'");
    target.area_name_tv = finder.castView(view, R.id.area_name_tv, "field 'area_name_tv'");
    view = finder.findRequiredView(source, R.id.list1, "field 'dataLv'");
    target.dataLv = finder.castView(view, R.id.list1, "field 'dataLv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AreaPager> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target reference is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the view fields so the pager stops holding views after unbinding.
     */
    protected void unbind(T target) {
      target.area_name_tv = null;
      target.dataLv = null;
    }
  }
}
