/*
 * Looks up five required text views in a PatCardShowActivity's layout and stores them in its
 * fields, then routes clicks on two more views to the activity's onClick. The constructor does all
 * the binding at once on the UI thread. unbind reverses it by nulling the fields and detaching
 * both listeners. It works once per binding: it clears target, and a later call finds target null
 * and throws.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class PatCardShowActivity_ViewBinding<T extends PatCardShowActivity> implements Unbinder {
  protected T target;

  private View viewCardRest;

  private View viewCardSubmit;

  @UiThread
  public PatCardShowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cardPatNameTv = Utils.findRequiredViewAsType(source, R.id.card_pat_name_tv, "field 'cardPatNameTv'", TextView.class);
    target.cardPatSexTv = Utils.findRequiredViewAsType(source, R.id.card_pat_sex_tv, "field 'cardPatSexTv'", TextView.class);
    target.cardPatAgeTv = Utils.findRequiredViewAsType(source, R.id.card_pat_age_tv, "field 'cardPatAgeTv'", TextView.class);
    target.cardPatNumberTv = Utils.findRequiredViewAsType(source, R.id.card_pat_number_tv, "field 'cardPatNumberTv'", TextView.class);
    target.cardPhoneTv = Utils.findRequiredViewAsType(source, R.id.card_phone_tv, "field 'cardPhoneTv'", TextView.class);
    // The rest and submit views are kept in private fields only so that unbind can detach their
    // listeners, since the activity gets no field for them. Both views call the same onClick,
    // which has to tell them apart by v.
    view = Utils.findRequiredView(source, R.id.card_rest_tv, "method 'onClick'");
    viewCardRest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_submit_tv, "method 'onClick'");
    viewCardSubmit = view;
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
    target.cardPatNameTv = null;
    target.cardPatSexTv = null;
    target.cardPatAgeTv = null;
    target.cardPatNumberTv = null;
    target.cardPhoneTv = null;

    viewCardRest.setOnClickListener(null);
    viewCardRest = null;
    viewCardSubmit.setOnClickListener(null);
    viewCardSubmit = null;

    this.target = null;
  }
}
