/*
 * Binds a PatCardAddActivity to its inflated layout: eleven views become activity fields, and four
 * views route clicks to target.onClick through debouncing listeners. Two of the clickable views,
 * card_submit_tv and card_pat_sex_rl, are found only for their clicks and have no field on the
 * activity. The four listener views are held here so unbind can detach them after clearing the
 * activity's fields.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.TimeButton;

public class PatCardAddActivity_ViewBinding<T extends PatCardAddActivity> implements Unbinder {
  protected T target;

  /**
   * One private reference per clickable view; unbind uses each one to set its listener to null.
   */
  private View viewCardPhoneTv;

  private View viewCardBindingTv;

  private View viewCardSubmitTv;

  private View viewCardPatSexRl;

  @UiThread
  public PatCardAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cardPatNameEt = Utils.findRequiredViewAsType(source, R.id.card_pat_name_et, "field 'cardPatNameEt'", EditText.class);
    target.cardPatSexTv = Utils.findRequiredViewAsType(source, R.id.card_pat_sex_tv, "field 'cardPatSexTv'", TextView.class);
    target.cardPatAgeTv = Utils.findRequiredViewAsType(source, R.id.card_pat_age_tv, "field 'cardPatAgeTv'", TextView.class);
    target.cardPatNumberEt = Utils.findRequiredViewAsType(source, R.id.card_pat_number_et, "field 'cardPatNumberEt'", EditText.class);
    target.cardIllNumberTv = Utils.findRequiredViewAsType(source, R.id.card_ill_number_tv, "field 'cardIllNumberTv'", TextView.class);
    // Found once, cast to TextView for the field, kept for unbind, then given a listener that
    // hands the clicked view to onClick.
    view = Utils.findRequiredView(source, R.id.card_phone_tv, "field 'cardPhoneTv' and method 'onClick'");
    target.cardPhoneTv = Utils.castView(view, R.id.card_phone_tv, "field 'cardPhoneTv'", TextView.class);
    viewCardPhoneTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cardPhoneEt = Utils.findRequiredViewAsType(source, R.id.card_phone_et, "field 'cardPhoneEt'", EditText.class);
    // cardCodeBtn must be a TimeButton or a subclass, since findRequiredViewAsType casts to that
    // class.
    target.cardCodeBtn = Utils.findRequiredViewAsType(source, R.id.card_code_btn, "field 'cardCodeBtn'", TimeButton.class);
    // The field cardCodeEt is filled from the id phone_code_et, not a card_ id, so the layout must
    // define that id.
    target.cardCodeEt = Utils.findRequiredViewAsType(source, R.id.phone_code_et, "field 'cardCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.card_binding_tv, "field 'cardBindingTv' and method 'onClick'");
    target.cardBindingTv = Utils.castView(view, R.id.card_binding_tv, "field 'cardBindingTv'", TextView.class);
    viewCardBindingTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addPatLayout = Utils.findRequiredViewAsType(source, R.id.add_pat_layout, "field 'addPatLayout'", LinearLayout.class);
    // The description names only the method, so a missing card_submit_tv is reported as needed for
    // onClick; no cast is done because no field takes the view.
    view = Utils.findRequiredView(source, R.id.card_submit_tv, "method 'onClick'");
    viewCardSubmitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_pat_sex_rl, "method 'onClick'");
    viewCardPatSexRl = view;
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
    // Calling unbind twice throws here, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardPatNameEt = null;
    target.cardPatSexTv = null;
    target.cardPatAgeTv = null;
    target.cardPatNumberEt = null;
    target.cardIllNumberTv = null;
    target.cardPhoneTv = null;
    target.cardPhoneEt = null;
    target.cardCodeBtn = null;
    target.cardCodeEt = null;
    target.cardBindingTv = null;
    target.addPatLayout = null;

    // Listeners are removed after the fields; card_submit_tv and card_pat_sex_rl are cleared here
    // too, even though the activity has no field for them.
    viewCardPhoneTv.setOnClickListener(null);
    viewCardPhoneTv = null;
    viewCardBindingTv.setOnClickListener(null);
    viewCardBindingTv = null;
    viewCardSubmitTv.setOnClickListener(null);
    viewCardSubmitTv = null;
    viewCardPatSexRl.setOnClickListener(null);
    viewCardPatSexRl = null;
    this.target = null;
  }
}
