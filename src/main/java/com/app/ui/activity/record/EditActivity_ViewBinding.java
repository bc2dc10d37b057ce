/*
 * Stores the layout's edit_et EditText in EditActivity.editEt and nulls it on unbind; no listeners
 * are attached.
 */
package com.app.ui.activity.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class EditActivity_ViewBinding<T extends EditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.editEt = Utils.findRequiredViewAsType(source, R.id.edit_et, "field 'editEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The field is cleared before target is dropped, and target is nulled last so that a second
    // unbind throws.
    target.editEt = null;

    this.target = null;
  }
}
