/*
 * Binds the single text input of ConsultRefuseDialog to its contentEt field by id, and unbind sets
 * that field and the stored target back to null.
 */
package com.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class ConsultRefuseDialog_ViewBinding<T extends ConsultRefuseDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ConsultRefuseDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentEt = null;

    this.target = null;
  }
}
