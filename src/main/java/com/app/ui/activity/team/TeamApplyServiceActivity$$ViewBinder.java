/*
 * Binds the apply button of TeamApplyServiceActivity to its jumpConsult method and removes that
 * click listener again when unbound.
 */
package com.app.ui.activity.team;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class TeamApplyServiceActivity$$ViewBinder<T extends com.app.ui.activity.team.TeamApplyServiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks this id, and its message names the bound method.
    view = finder.findRequiredView(source, R.id.service_apply_service_tv, "method 'jumpConsult'");
    unbinder.applyServiceView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpConsult(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.team.TeamApplyServiceActivity> implements Unbinder {
    private T target;

    View applyServiceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed once, and a second call throws because target was cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clearing the listener drops the button's reference back to the activity.
      applyServiceView.setOnClickListener(null);
    }
  }
}
