/*
 * Connects an UpdateVersionActivity to its inflated layout. The constructor looks up two text
 * views and a button by id, writes them into the activity's fields, and sends button clicks to the
 * activity's onClick. unbind later clears those fields and the listener. The constructor must run
 * after the layout exists under source, and unbind may be called only once.
 */
package com.app.ui.activity.account.updateVersion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class UpdateVersionActivity_ViewBinding<T extends UpdateVersionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still reach the button and remove its listener after target.updateBtn has
   * been nulled.
   */
  private View updateBtnView;

  @UiThread
  public UpdateVersionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.version_oldTv = Utils.findRequiredViewAsType(source, R.id.version_old_tv, "field 'version_oldTv'", TextView.class);
    target.version_newTv = Utils.findRequiredViewAsType(source, R.id.version_new_tv, "field 'version_newTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.update_btn, "field 'updateBtn' and method 'onClick'");
    target.updateBtn = Utils.castView(view, R.id.update_btn, "field 'updateBtn'", Button.class);
    updateBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // handling the previous one, then forwards the click as doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a second unbind finds it null and fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.version_oldTv = null;
    target.version_newTv = null;
    target.updateBtn = null;

    updateBtnView.setOnClickListener(null);
    updateBtnView = null;

    this.target = null;
  }
}
