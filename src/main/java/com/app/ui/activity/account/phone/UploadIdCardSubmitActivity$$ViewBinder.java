package com.app.ui.activity.account.phone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds the three click targets to OnClick, using DebouncingOnClickListener so taps in quick
 * succession do not trigger twice.
 */
public class UploadIdCardSubmitActivity$$ViewBinder<T extends UploadIdCardSubmitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The views are kept on the unbinder so unbind can remove their listeners later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.upload_idcard_pros_iv, "method 'OnClick'");
    unbinder.prosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_idcard_cons_iv, "method 'OnClick'");
    unbinder.consView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_idcard_submit_tv, "method 'OnClick'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends UploadIdCardSubmitActivity> implements Unbinder {
    private T target;

    View prosView;

    View consView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once; a second call throws instead of touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the listeners are removed; this activity has no bound fields to clear.
     */
    protected void unbind(T target) {
      prosView.setOnClickListener(null);
      consView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
