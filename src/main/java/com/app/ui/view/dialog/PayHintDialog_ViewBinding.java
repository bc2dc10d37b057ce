/*
 * Binds the PayHintDialog's two tappable TextViews, pat_hint_question_tv and pat_hint_complete_tv,
 * to its fields. Taps on either go to the same onClick(View), which has to tell them apart by the
 * View passed in. Each view is also held in a private field here so that unbind() can detach its
 * listener after nulling the dialog's fields, and before clearing target.
 */
package com.app.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class PayHintDialog_ViewBinding<T extends PayHintDialog> implements Unbinder {
  protected T target;

  private View questionView;

  private View completeView;

  @UiThread
  public PayHintDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pat_hint_question_tv, "field 'patHintQuestionTv' and method 'onClick'");
    target.patHintQuestionTv = Utils.castView(view, R.id.pat_hint_question_tv, "field 'patHintQuestionTv'", TextView.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The local view is reused for the second lookup. questionView already holds the first
    // instance, so reassigning view does not lose the listener that unbind() has to clear.
    view = Utils.findRequiredView(source, R.id.pat_hint_complete_tv, "field 'patHintCompleteTv' and method 'onClick'");
    target.patHintCompleteTv = Utils.castView(view, R.id.pat_hint_complete_tv, "field 'patHintCompleteTv'", TextView.class);
    completeView = view;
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
    // A second unbind() throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.patHintQuestionTv = null;
    target.patHintCompleteTv = null;

    questionView.setOnClickListener(null);
    questionView = null;

    completeView.setOnClickListener(null);
    completeView = null;

    this.target = null;
  }
}
