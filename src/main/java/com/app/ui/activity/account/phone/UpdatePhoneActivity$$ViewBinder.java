/*
 * Binds UpdatePhoneActivity's four view fields: bind looks up each required view by id in the
 * source and casts it into the matching field. It returns an unbinder that holds the activity and
 * nulls those same fields when unbind is called.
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

public class UpdatePhoneActivity$$ViewBinder<T extends UpdatePhoneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Going through createUnbinder lets a subclass supply its own unbinder type.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) this.createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted field name goes into
    // that error.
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UpdatePhoneActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the four fields set in bind.
     */
    protected void unbind(T target) {
      target.phoneTextTv = null;
      target.patPhoneEt = null;
      target.patCodeEt = null;
      target.registerCodeBtn = null;
    }
  }
}
