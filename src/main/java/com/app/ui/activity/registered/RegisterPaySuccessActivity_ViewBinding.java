/*
 * Connects the pay-success screen's commit view to the activity's onClick and undoes that link on
 * unbind. The constructor stores the view in payCommitView so that unbind can detach its listener
 * later. unbind works only once, because it clears target and a second call throws.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class RegisterPaySuccessActivity_ViewBinding<T extends RegisterPaySuccessActivity> implements Unbinder {
  protected T target;

  private View payCommitView;

  @UiThread
  public RegisterPaySuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if source has no commit_tv view, and the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'onClick'");
    payCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    payCommitView.setOnClickListener(null);
    payCommitView = null;

    this.target = null;
  }
}
