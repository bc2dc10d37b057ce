/*
 * Binds a RecentChatPager's list and empty-state image from an inflated view without attaching any
 * listeners, so the unbinder has nothing to detach and only clears the two fields. bind must run
 * before the pager reads those fields.
 */
package com.app.ui.pager.mydoc;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.view.refresh.RefreshMoreList;
import com.gj.patient.R;

public class RecentChatPager$$ViewBinder<T extends com.app.ui.pager.mydoc.RecentChatPager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.empty_iv, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty_iv, "field 'empty'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.pager.mydoc.RecentChatPager> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind always throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv = null;
      target.empty = null;
    }
  }
}
