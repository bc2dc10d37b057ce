/*
 * Binds a TextView and an EditText onto a TreatyConsultUpActivity and sends clicks on a separate
 * container view to the target's onClick, passing the clicked view. unbind clears both fields and
 * the listener and throws if run twice.
 */
package com.app.ui.activity.treaty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class TreatyConsultUpActivity_ViewBinding<T extends TreatyConsultUpActivity> implements Unbinder {
  protected T target;

  private View consultPatLlView;

  @UiThread
  public TreatyConsultUpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.consultPatTv = Utils.findRequiredViewAsType(source, R.id.consult_pat_tv, "field 'consultPatTv'", TextView.class);
    target.consultMsgEt = Utils.findRequiredViewAsType(source, R.id.consult_msg_et, "field 'consultMsgEt'", EditText.class);
    View view;
    // This container is only a click source. It is found without a type cast and held in
    // consultPatLlView just so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.consult_pat_ll, "method 'onClick'");
    consultPatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so the target's onClick receives the view that was
        // tapped.
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.consultPatTv = null;
    target.consultMsgEt = null;

    consultPatLlView.setOnClickListener(null);
    consultPatLlView = null;

    this.target = null;
  }
}
