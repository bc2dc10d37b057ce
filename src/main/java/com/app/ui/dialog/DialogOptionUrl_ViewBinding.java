/*
 * Binds the root LinearLayout of DialogOptionUrl to rootLl, failing construction if that id is
 * missing or is not a LinearLayout; unbind clears it.
 */
package com.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class DialogOptionUrl_ViewBinding<T extends DialogOptionUrl> implements Unbinder {
  protected T target;

  @UiThread
  public DialogOptionUrl_ViewBinding(T target, View source) {
    this.target = target;

    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed per binding; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootLl = null;

    this.target = null;
  }
}
