/*
 * Connects RegisterDeptAllDocActivity's lv field to the RecyclerView with id lv in the given view
 * tree when constructed, and nulls that field on the single allowed unbind.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the single RecyclerView field and clears it on unbind.
 */
public class RegisterDeptAllDocActivity_ViewBinding<T extends RegisterDeptAllDocActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterDeptAllDocActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no lv view or it is not a RecyclerView, so a
    // layout mismatch fails during binding.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
  }
}
