/*
 * Wires UpdateVersionActivity's view fields and click handler for ButterKnife, and later undoes
 * that wiring. bind looks up the three required views in source and casts them into the target's
 * fields. It keeps the button's view in an InnerUnbinder and routes the button's clicks to
 * target.onClick. The returned unbinder's unbind clears those fields and the listener, and may be
 * called only once.
 */
package com.app.ui.activity.account.updateVersion;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class UpdateVersionActivity$$ViewBinder<T extends UpdateVersionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.version_oldTv = finder.castView(finder.findRequiredView(source, R.id.version_old_tv, "field 'version_oldTv'"), R.id.version_old_tv, "field 'version_oldTv'");
    target.version_newTv = finder.castView(finder.findRequiredView(source, R.id.version_new_tv, "field 'version_newTv'"), R.id.version_new_tv, "field 'version_newTv'");
    View view;
    view = finder.findRequiredView(source, R.id.update_btn, "field 'updateBtn' and method 'onClick'");
    target.updateBtn = finder.castView(view, R.id.update_btn, "field 'updateBtn'");
    // Kept so unbind can detach the listener even after target.updateBtn has been cleared.
    unbinder.updateBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UpdateVersionActivity> implements Unbinder {
    private T target;

    View updateBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.version_oldTv = null;
      target.version_newTv = null;
      updateBtnView.setOnClickListener(null);
      target.updateBtn = null;
    }
  }
}
