package com.app.ui.activity.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.TimeButton;

/**
 * Binds each annotated field to its view from the inflated layout; findRequiredView throws if any
 * of these ids is absent, naming the field in the message.
 */
public class CommomPatCheckChangeActivity$$ViewBinder<T extends CommomPatCheckChangeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups so that it keeps the target and can later null
    // the same fields.
    CommomPatCheckChangeActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.patPhoneEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.pat_phone_et, "field 'patPhoneEt'"), R.id.pat_phone_et, "field 'patPhoneEt'");
    target.patCodeEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.pat_code_et, "field 'patCodeEt'"), R.id.pat_code_et, "field 'patCodeEt'");
    target.registerCodeBtn = (TimeButton) finder.castView((View) finder.findRequiredView(source, R.id.register_code_btn, "field 'registerCodeBtn'"), R.id.register_code_btn, "field 'registerCodeBtn'");
    target.queAddText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.que_add_text, "field 'queAddText'"), R.id.que_add_text, "field 'queAddText'");
    target.changePhoneText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.change_phone_text, "field 'changePhoneText'"), R.id.change_phone_text, "field 'changePhoneText'");
    target.changeLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_change, "field 'changeLl'"), R.id.ll_change, "field 'changeLl'");
    return unbinder;
  }

  protected CommomPatCheckChangeActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CommomPatCheckChangeActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommomPatCheckChangeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once; a second call throws instead of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference keeps the unbinder from holding the activity alive and turns any
      // later unbind into the error above.
      target = null;
    }

    protected void unbind(T target) {
      target.patPhoneEt = null;
      target.patCodeEt = null;
      target.registerCodeBtn = null;
      target.queAddText = null;
      target.changePhoneText = null;
      target.changeLl = null;
    }
  }
}
