/*
 * Binds the title and message text views of DialogHintUrl and sends taps on the confirm view to
 * its no-argument onClick. The confirm view has no dialog field, so only the binding holds it, and
 * unbind uses that reference to detach the listener.
 */
package com.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class DialogHintUrl_ViewBinding<T extends DialogHintUrl> implements Unbinder {
  protected T target;

  private View confirmTv;

  @UiThread
  public DialogHintUrl_ViewBinding(final T target, View source) {
    this.target = target;

    target.hintTitleTv = Utils.findRequiredViewAsType(source, R.id.hint_title_tv, "field 'hintTitleTv'", TextView.class);
    target.hintMsgTv = Utils.findRequiredViewAsType(source, R.id.hint_msg_tv, "field 'hintMsgTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
    confirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, because the handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hintTitleTv = null;
    target.hintMsgTv = null;

    // The listener is removed after the fields are cleared, using the binding's own reference.
    confirmTv.setOnClickListener(null);
    confirmTv = null;

    this.target = null;
  }
}
