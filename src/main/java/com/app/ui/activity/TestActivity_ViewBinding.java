/*
 * Binds one TextView from the source view to the test activity's tv field and nulls it on unbind;
 * a second unbind throws since target is already cleared.
 */
package com.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestActivity_ViewBinding<T extends com.app.ui.activity.TestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when binding if the layout has no TextView with this id.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
