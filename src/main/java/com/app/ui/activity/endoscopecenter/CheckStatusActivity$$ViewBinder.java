/*
 * Binds the activity's two required views: the RecyclerView with id rv into the rv field, and the
 * SwipeRefreshLayout with id sr into the refresh field. It returns an unbinder that clears both
 * fields. bind creates the unbinder before the lookups. Unbind may run only once, because the
 * stored target is nulled afterwards and a second call throws IllegalStateException.
 */
package com.app.ui.activity.endoscopecenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class CheckStatusActivity$$ViewBinder<T extends CheckStatusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    // The view id sr is bound into a field with a different name, refresh.
    view = finder.findRequiredView(source, R.id.sr, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr, "field 'refresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CheckStatusActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind after the target has already been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rv = null;
      target.refresh = null;
    }
  }
}
