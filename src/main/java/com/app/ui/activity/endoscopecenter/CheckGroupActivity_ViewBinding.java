/*
 * Binds the required WebView with id wv into the activity's field of the same name and releases it
 * on unbind.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class CheckGroupActivity_ViewBinding<T extends CheckGroupActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CheckGroupActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // unbind may run only once; the null target left by the first call makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wv = null;

    this.target = null;
  }
}
