/*
 * Binds PasswordActivity's phone label, phone and code inputs, and the TimeButton code button from
 * the source, and returns an unbinder that nulls those four fields exactly once.
 */
package com.app.ui.activity.account.psw;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.TimeButton;

public class PasswordActivity$$ViewBinder<T extends PasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // No click handlers are bound here, so the unbinder keeps only the target and has no view to
    // detach.
    InnerUnbinder unbinder = createUnbinder(target);
    target.phoneTextTv = finder.castView(finder.findRequiredView(source, R.id.phone_text_tv, "field 'phoneTextTv'"), R.id.phone_text_tv, "field 'phoneTextTv'");
    target.patPhoneEt = finder.castView(finder.findRequiredView(source, R.id.pat_phone_et, "field 'patPhoneEt'"), R.id.pat_phone_et, "field 'patPhoneEt'");
    target.patCodeEt = finder.castView(finder.findRequiredView(source, R.id.pat_code_et, "field 'patCodeEt'"), R.id.pat_code_et, "field 'patCodeEt'");
    // castView casts to the field's type, so register_code_btn must be a TimeButton in the layout
    // or binding fails.
    target.registerCodeBtn = finder.castView(finder.findRequiredView(source, R.id.register_code_btn, "field 'registerCodeBtn'"), R.id.register_code_btn, "field 'registerCodeBtn'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PasswordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled after the first unbind, so a
      // repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.phoneTextTv = null;
      target.patPhoneEt = null;
      target.patCodeEt = null;
      target.registerCodeBtn = null;
    }
  }
}
