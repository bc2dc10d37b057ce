/*
 * Binds a FollowDocPager's list and empty-state image from an inflated view, and puts a debounced
 * click handler on the image that calls the pager's onEmptyClick. The returned InnerUnbinder keeps
 * the image view so it can detach that handler later. bind must run before the pager touches its
 * fields, and unbind clears them and works only once.
 */
package com.app.ui.pager.mydoc;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.view.refresh.RefreshMoreList;
import com.gj.patient.R;

public class FollowDocPager$$ViewBinder<T extends com.app.ui.pager.mydoc.FollowDocPager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.empty_iv, "field 'empty' and method 'onEmptyClick'");
    target.empty = finder.castView(view, R.id.empty_iv, "field 'empty'");
    // The image view is kept here so unbind can still reach it and remove the click handler after
    // target.empty has been set to null.
    unbinder.view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.pager.mydoc.FollowDocPager> implements Unbinder {
    private T target;

    View view2131297176;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null at the end of the first unbind, so a second call always throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv = null;
      // This uses the stored view rather than target.empty, so it does not depend on the field
      // still being set.
      view2131297176.setOnClickListener(null);
      target.empty = null;
    }
  }
}
