/*
 * Binds the four views of the change-phone screen (label, phone field, code field, countdown
 * button) into the activity's fields. No click listeners are set here, so the unbinder only keeps
 * the target and clears those four fields on unbind, which may run once.
 */
package com.app.ui.activity.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.TimeButton;

public class PatCardPhongActivity$$ViewBinder<T extends PatCardPhongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is missing, and castView converts the view to the field's
    // declared type.
    target.phoneTextTv = finder.castView(finder.findRequiredView(source, R.id.phone_text_tv, "field 'phoneTextTv'"), R.id.phone_text_tv, "field 'phoneTextTv'");
    target.patPhoneEt = finder.castView(finder.findRequiredView(source, R.id.pat_phone_et, "field 'patPhoneEt'"), R.id.pat_phone_et, "field 'patPhoneEt'");
    target.patCodeEt = finder.castView(finder.findRequiredView(source, R.id.pat_code_et, "field 'patCodeEt'"), R.id.pat_code_et, "field 'patCodeEt'");
    target.registerCodeBtn = finder.castView(finder.findRequiredView(source, R.id.register_code_btn, "field 'registerCodeBtn'"), R.id.register_code_btn, "field 'registerCodeBtn'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PatCardPhongActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields are cleared, since bind attached no listeners.
     */
    protected void unbind(T target) {
      target.phoneTextTv = null;
      target.patPhoneEt = null;
      target.patCodeEt = null;
      target.registerCodeBtn = null;
    }
  }
}
