/*
 * Hooks the two ID-card image views and the submit view to UploadIdCardActivity.OnClick. Each
 * click goes through a DebouncingOnClickListener, which drops rapid repeat clicks. The views are
 * kept on the InnerUnbinder rather than the activity, because the activity has no fields for them,
 * so unbind can detach the listeners later.
 */
package com.app.ui.activity.account.phone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class UploadIdCardActivity$$ViewBinder<T extends UploadIdCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each found view can be stored on it before its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.upload_idcard_pros_iv, "method 'OnClick'");
    // Kept so unbind can remove this listener; the same is done for the back and submit views
    // below.
    unbinder.prosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_idcard_cons_iv, "method 'OnClick'");
    unbinder.consView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_idcard_submit_tv, "method 'OnClick'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UploadIdCardActivity> implements Unbinder {
    private T target;

    View prosView;

    View consView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after the listeners are removed, so a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing the listeners drops the anonymous classes' references to the target activity.
      prosView.setOnClickListener(null);
      consView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
