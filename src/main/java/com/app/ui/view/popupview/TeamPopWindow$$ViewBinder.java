/*
 * Fills TeamPopWindow's title and list fields from the layout under source, and returns an
 * unbinder that later nulls them. No click listeners are set, so the unbinder keeps only the
 * target.
 */
package com.app.ui.view.popupview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class TeamPopWindow$$ViewBinder<T extends com.app.ui.view.popupview.TeamPopWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Both views are required, and a missing id throws here while the popup's constructor is
    // binding.
    target.teamNameTv = finder.castView(finder.findRequiredView(source, R.id.team_name_tv, "field 'teamNameTv'"), R.id.team_name_tv, "field 'teamNameTv'");
    target.teamRv = finder.castView(finder.findRequiredView(source, R.id.team_rv, "field 'teamRv'"), R.id.team_rv, "field 'teamRv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.view.popupview.TeamPopWindow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind after the first has cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.teamNameTv = null;
      target.teamRv = null;
    }
  }
}
