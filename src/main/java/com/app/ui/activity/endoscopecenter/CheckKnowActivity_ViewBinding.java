/*
 * Holds the activity's WebView binding: the constructor resolves the required view wv and stores
 * it, and unbind clears it.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class CheckKnowActivity_ViewBinding<T extends CheckKnowActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CheckKnowActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so calling it again raises IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wv = null;

    this.target = null;
  }
}
