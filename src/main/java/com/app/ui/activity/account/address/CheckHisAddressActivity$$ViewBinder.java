/*
 * Connects the two tappable text views of CheckHisAddressActivity to its OnClick handler and keeps
 * references so they can be detached later. bind looks up each required view by id, stores it in
 * the unbinder and installs a debouncing listener that forwards the tapped view to target.OnClick.
 * unbind removes both listeners and clears the target, so it may run only once.
 */
package com.app.ui.activity.account.address;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class CheckHisAddressActivity$$ViewBinder<T extends CheckHisAddressActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error rather than returning null when the id is absent, and
    // the description string names the binding in that error.
    view = finder.findRequiredView(source, R.id.mobile_select_tv, "method 'OnClick'");
    unbinder.mobileSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mobile_next_tv, "method 'OnClick'");
    unbinder.mobileNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CheckHisAddressActivity> implements Unbinder {
    private T target;

    View mobileSelectView;

    View mobileNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A cleared target means unbind already ran, so a second call throws instead of touching the
      // released views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      mobileSelectView.setOnClickListener(null);
      mobileNextView.setOnClickListener(null);
    }
  }
}
