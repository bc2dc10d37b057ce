/*
 * Butter Knife binder for the change-doctor screen. bind fills the activity's header text and list
 * fields from the inflated views. It routes confirm-button clicks through a debouncing listener to
 * the activity's onClick. The returned unbinder keeps the button view, so the listener can be
 * detached later. The unbinder may be used only once.
 */
package com.app.ui.activity.sickroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

// Generated code from Butter Knife. Do not modify!
public class ChangeSickDocActivity$$ViewBinder<T extends com.app.ui.activity.sickroom.ChangeSickDocActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so the listener-bearing view can be stored on it during binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.alertTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.alert_tv, "field 'alertTv'"), R.id.alert_tv, "field 'alertTv'");
    target.lv = (RefreshMoreList) finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    View view;
    // The confirm view is bound only for its click, so it is kept on the unbinder rather than on
    // the activity.
    view = finder.findRequiredView(source, R.id.comfire_tv, "method 'onClick'");
    unbinder.comfireTv = view;
    // The debouncing wrapper forwards a click to target.onClick only if it isn't a rapid repeat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.sickroom.ChangeSickDocActivity> implements Unbinder {
    private T target;

    View comfireTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.alertTv = null;
      target.lv = null;

      // Detaching the listener drops the listener's reference to the activity.
      comfireTv.setOnClickListener(null);
    }
  }
}
