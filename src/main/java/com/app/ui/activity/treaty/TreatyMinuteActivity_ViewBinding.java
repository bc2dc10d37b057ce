/*
 * Binds a CheckBox, a TextView and an ImageView onto a TreatyMinuteActivity and sends clicks on
 * the back image and on the consult button to the same onClick(View). Because both listeners call
 * one method, onClick receives the clicked view to tell them apart. unbind clears the three
 * fields, detaches both listeners, and fails if the bindings are already cleared.
 */
package com.app.ui.activity.treaty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class TreatyMinuteActivity_ViewBinding<T extends TreatyMinuteActivity> implements Unbinder {
  protected T target;

  private View triageBackIvView;

  private View diagnosisConsultBtnView;

  @UiThread
  public TreatyMinuteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    View view;
    // One lookup feeds both the triageBackIv field and the listener. castView checks the type, so
    // a view that is not an ImageView fails here with the field named in the message.
    view = Utils.findRequiredView(source, R.id.triage_back_iv, "field 'triageBackIv' and method 'onClick'");
    target.triageBackIv = Utils.castView(view, R.id.triage_back_iv, "field 'triageBackIv'", ImageView.class);
    triageBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The consult button is only a click source. It is found without a cast and stored just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.diagnosis_consult_btn, "method 'onClick'");
    diagnosisConsultBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.checkBox = null;
    target.agreementTv = null;
    target.triageBackIv = null;

    // Both listeners capture the target, so each one must be detached, not only the one whose view
    // is also a field.
    triageBackIvView.setOnClickListener(null);
    triageBackIvView = null;
    diagnosisConsultBtnView.setOnClickListener(null);
    diagnosisConsultBtnView = null;

    this.target = null;
  }
}
