/*
 * Binds the activity's two required views: the RecyclerView with id rv into rv, and the
 * SwipeRefreshLayout with id swipe_layout into swipeLayout. It returns an unbinder that nulls both
 * fields. The unbinder is made before the lookups and keeps the target only until the first
 * unbind. A second unbind throws IllegalStateException, because the stored target has been
 * cleared.
 */
package com.app.ui.activity.endoscopecenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class DataImageActivity$$ViewBinder<T extends DataImageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe_layout, "field 'swipeLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DataImageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran once for this binder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears both fields so the activity no longer holds the released views.
     */
    protected void unbind(T target) {
      target.rv = null;
      target.swipeLayout = null;
    }
  }
}
