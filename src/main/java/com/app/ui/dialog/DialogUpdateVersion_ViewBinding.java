/*
 * Binds the title and message texts, two layouts, a plain view and three tappable views of
 * DialogUpdateVersion, and routes all three taps to onClick with the tapped view. Confirm and
 * cancel are also assigned to dialog fields, while the update view is held only by this binding.
 * Unbind nulls the seven dialog fields, then detaches the three listeners through the binding's
 * own references and clears target.
 */
package com.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class DialogUpdateVersion_ViewBinding<T extends DialogUpdateVersion> implements Unbinder {
  protected T target;

  private View confirmTv;

  private View cancelTv;

  private View updateTv;

  @UiThread
  public DialogUpdateVersion_ViewBinding(final T target, View source) {
    this.target = target;

    target.versionMsgTv = Utils.findRequiredViewAsType(source, R.id.version_msg_tv, "field 'versionMsgTv'", TextView.class);
    target.versionTitleTv = Utils.findRequiredViewAsType(source, R.id.version_title_tv, "field 'versionTitleTv'", TextView.class);
    View view;
    // Each clickable view is found once and used both for the field, through castView with a
    // TextView check, and for the listener.
    view = Utils.findRequiredView(source, R.id.version_confirm_tv, "field 'versionConfirmTv' and method 'onClick'");
    target.versionConfirmTv = Utils.castView(view, R.id.version_confirm_tv, "field 'versionConfirmTv'", TextView.class);
    confirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.versionLl = Utils.findRequiredViewAsType(source, R.id.version_ll, "field 'versionLl'", LinearLayout.class);
    target.forceLl = Utils.findRequiredViewAsType(source, R.id.force_ll, "field 'forceLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.version_cancel_tv, "field 'versionCancelTv' and method 'onClick'");
    target.versionCancelTv = Utils.castView(view, R.id.version_cancel_tv, "field 'versionCancelTv'", TextView.class);
    cancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // versionLine accepts any View, so only its presence is checked.
    target.versionLine = Utils.findRequiredView(source, R.id.version_line, "field 'versionLine'");
    // The update view is required and clickable but has no dialog field, so its description
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.version_update_tv, "method 'onClick'");
    updateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, and overrides must call it through super, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.versionMsgTv = null;
    target.versionTitleTv = null;
    target.versionConfirmTv = null;
    target.versionLl = null;
    target.forceLl = null;
    target.versionCancelTv = null;
    target.versionLine = null;

    confirmTv.setOnClickListener(null);
    confirmTv = null;
    cancelTv.setOnClickListener(null);
    cancelTv = null;
    // updateTv is cleared only here, since the dialog never held it.
    updateTv.setOnClickListener(null);
    updateTv = null;

    this.target = null;
  }
}
