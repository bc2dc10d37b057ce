/*
 * Binds the info edit text, the age and gender text views, the ID-card layout and the cancel image
 * of a PatUpInfoActivity1, and calls its onViewClicked when the cancel image is tapped. unbind
 * clears all five fields, detaches the listener and nulls target, and calling it again throws.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class PatUpInfoActivity1_ViewBinding<T extends PatUpInfoActivity1> implements Unbinder {
  protected T target;

  private View viewCancel;

  @UiThread
  public PatUpInfoActivity1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.patInfoEt = Utils.findRequiredViewAsType(source, R.id.pat_info_et, "field 'patInfoEt'", EditText.class);
    target.patAgeTv = Utils.findRequiredViewAsType(source, R.id.pat_age_tv, "field 'patAgeTv'", TextView.class);
    target.patGenterTv = Utils.findRequiredViewAsType(source, R.id.pat_genter_tv, "field 'patGenterTv'", TextView.class);
    target.patIDCardInfoLl = Utils.findRequiredViewAsType(source, R.id.pat_IDCard_info_ll, "field 'patIDCardInfoLl'", LinearLayout.class);
    // The cancel view is found once and then cast to ImageView for the field. The listener ignores
    // which view was clicked and calls onViewClicked with no arguments.
    view = Utils.findRequiredView(source, R.id.cancel_iv, "field 'cancelIv' and method 'onViewClicked'");
    target.cancelIv = Utils.castView(view, R.id.cancel_iv, "field 'cancelIv'", ImageView.class);
    viewCancel = view;
    // The listener posts a step that re-enables clicks, and taps that arrive before the main
    // thread runs it are ignored, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.patInfoEt = null;
    target.patAgeTv = null;
    target.patGenterTv = null;
    target.patIDCardInfoLl = null;
    target.cancelIv = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
