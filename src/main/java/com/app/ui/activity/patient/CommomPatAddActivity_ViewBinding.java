package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.TimeButton;

/**
 * Each required lookup throws IllegalStateException naming the field if the layout lacks the id or
 * the view has another type, so layout and fields must change together.
 */
public class CommomPatAddActivity_ViewBinding<T extends CommomPatAddActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommomPatAddActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.patNameEt = Utils.findRequiredViewAsType(source, R.id.pat_name_et, "field 'patNameEt'", EditText.class);
    target.patIdcardEt = Utils.findRequiredViewAsType(source, R.id.pat_idcard_et, "field 'patIdcardEt'", EditText.class);
    target.patAgeTv = Utils.findRequiredViewAsType(source, R.id.pat_age_tv, "field 'patAgeTv'", TextView.class);
    target.patAgeLt = Utils.findRequiredViewAsType(source, R.id.pat_age_lt, "field 'patAgeLt'", LinearLayout.class);
    target.patSexTv = Utils.findRequiredViewAsType(source, R.id.pat_sex_tv, "field 'patSexTv'", TextView.class);
    target.patSexLt = Utils.findRequiredViewAsType(source, R.id.pat_sex_lt, "field 'patSexLt'", LinearLayout.class);
    target.patPhoneEt = Utils.findRequiredViewAsType(source, R.id.pat_phone_et, "field 'patPhoneEt'", EditText.class);
    target.patCodeEt = Utils.findRequiredViewAsType(source, R.id.pat_code_et, "field 'patCodeEt'", EditText.class);
    // The view under register_code_btn must be a TimeButton, or the type check fails.
    target.registerCodeBtn = Utils.findRequiredViewAsType(source, R.id.register_code_btn, "field 'registerCodeBtn'", TimeButton.class);
    // Bound as a plain View with no type check, so any view type is accepted under this id.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.patNameEt = null;
    target.patIdcardEt = null;
    target.patAgeTv = null;
    target.patAgeLt = null;
    target.patSexTv = null;
    target.patSexLt = null;
    target.patPhoneEt = null;
    target.patCodeEt = null;
    target.registerCodeBtn = null;
    target.line = null;
    this.target = null;
  }
}
