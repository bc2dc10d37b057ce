/*
 * Binds a MainNewsPager's list and empty image from an inflated view, and forwards list row clicks
 * to the pager's onItemClick with just the position. The InnerUnbinder keeps the list view so
 * unbind can remove that item-click listener before it clears the pager's fields. bind must come
 * before any use of the fields, and unbind may be called only once.
 */
package com.app.ui.pager.news;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.view.refresh.RefreshMoreList;
import com.gj.patient.R;

public class MainNewsPager$$ViewBinder<T extends com.app.ui.pager.news.MainNewsPager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv' and method 'onItemClick'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    // The list view is kept so unbind can detach the row-click listener without relying on
    // target.lv.
    unbinder.view2131297895 = view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          // Only the row position is passed on; the parent view, clicked view and row id are
          // dropped.
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.empty_iv, "field 'emptyIv'");
    target.emptyIv = finder.castView(view, R.id.empty_iv, "field 'emptyIv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.pager.news.MainNewsPager> implements Unbinder {
    private T target;

    View view2131297895;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listener is removed first, while the stored list view is still in hand, and then the
     * pager's references are cleared.
     */
    protected void unbind(T target) {
      ((AdapterView<?>) view2131297895).setOnItemClickListener(null);
      target.lv = null;
      target.emptyIv = null;
    }
  }
}
