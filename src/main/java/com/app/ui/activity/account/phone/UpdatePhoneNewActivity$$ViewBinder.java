/*
 * Fills the four view fields of UpdatePhoneNewActivity from the layout and returns an unbinder
 * that clears them again. bind finds each required view by id, casts it to the field's type and
 * stores it on the target. The returned InnerUnbinder keeps the target so it can null those same
 * fields when the activity is torn down.
 */
package com.app.ui.activity.account.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.TimeButton;

public class UpdatePhoneNewActivity$$ViewBinder<T extends UpdatePhoneNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made through createUnbinder before any lookup, so a subclass can supply its
    // own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is what ButterKnife reports if the id is not found in the
    // source.
    view = finder.findRequiredView(source, R.id.phone_text_tv, "field 'phoneTextTv'");
    target.phoneTextTv = finder.castView(view, R.id.phone_text_tv, "field 'phoneTextTv'");
    view = finder.findRequiredView(source, R.id.pat_phone_et, "field 'patPhoneEt'");
    target.patPhoneEt = finder.castView(view, R.id.pat_phone_et, "field 'patPhoneEt'");
    view = finder.findRequiredView(source, R.id.pat_code_et, "field 'patCodeEt'");
    target.patCodeEt = finder.castView(view, R.id.pat_code_et, "field 'patCodeEt'");
    view = finder.findRequiredView(source, R.id.register_code_btn, "field 'registerCodeBtn'");
    target.registerCodeBtn = finder.castView(view, R.id.register_code_btn, "field 'registerCodeBtn'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return an InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UpdatePhoneNewActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after clearing, so a second unbind call throws here instead of clearing
      // twice.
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
