/*
 * Binds three required views into a DataImagePayActivity and routes clicks on pay_image_tv and
 * service_text_tv through debounced listeners to the activity's onClick(View). pay_image_tv is
 * both a field and a click target; service_text_tv is click-only, so its only reference lives in
 * this binding. unbind nulls the fields, detaches both listeners and then clears target.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class DataImagePayActivity_ViewBinding<T extends DataImagePayActivity> implements Unbinder {
  protected T target;

  private View viewPayImage;

  private View viewServiceText;

  @UiThread
  public DataImagePayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageContentIv = Utils.findRequiredViewAsType(source, R.id.image_content_iv, "field 'imageContentIv'", ImageView.class);
    target.payFeeTv = Utils.findRequiredViewAsType(source, R.id.pay_fee_tv, "field 'payFeeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_image_tv, "field 'payImageTv' and method 'onClick'");
    target.payImageTv = Utils.castView(view, R.id.pay_image_tv, "field 'payImageTv'", TextView.class);
    viewPayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Without saving this view here, unbind could not remove its listener, since the activity has
    // no field for it.
    view = Utils.findRequiredView(source, R.id.service_text_tv, "method 'onClick'");
    viewServiceText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageContentIv = null;
    target.payFeeTv = null;
    target.payImageTv = null;

    viewPayImage.setOnClickListener(null);
    viewPayImage = null;
    viewServiceText.setOnClickListener(null);
    viewServiceText = null;

    this.target = null;
  }
}
