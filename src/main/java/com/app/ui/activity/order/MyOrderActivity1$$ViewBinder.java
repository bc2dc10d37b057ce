/*
 * Fills the lv, swipeRefresh and emptyIv fields of MyOrderActivity1 from the layout through Butter
 * Knife. It returns an unbinder that sets them back to null. Every lookup is required, so bind
 * must run after the layout holding these ids is set. unbind clears the fields once and throws if
 * it is called again.
 */
package com.app.ui.activity.order;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

public class MyOrderActivity1$$ViewBinder<T extends MyOrderActivity1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // castView converts the found view to the field's type, and a view of another type fails with
    // a message that quotes "field 'lv'".
    target.lv = finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
    target.emptyIv = finder.castView(finder.findRequiredView(source, R.id.empty_iv, "field 'emptyIv'"), R.id.empty_iv, "field 'emptyIv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyOrderActivity1> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // After this, any use of the three fields by the activity hits null.
      target.lv = null;
      target.swipeRefresh = null;
      target.emptyIv = null;
    }
  }
}
