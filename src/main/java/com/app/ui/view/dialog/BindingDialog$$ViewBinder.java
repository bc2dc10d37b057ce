/*
 * Binds BindingDialog's view fields. Each id is looked up in the given source and cast into the
 * target's field, and the submit view's clicks go to the dialog's onClick. bind returns an
 * Unbinder that later clears those fields and the click listener. The unbinder keeps its own
 * reference to the submit view, so it can still detach the listener after the target field has
 * been nulled.
 */
package com.app.ui.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class BindingDialog$$ViewBinder<T extends BindingDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own InnerUnbinder that
    // clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field when the required view cannot be found in the source.
    view = finder.findRequiredView(source, R.id.logo_iv, "field 'logoIv'");
    target.logoIv = finder.castView(view, R.id.logo_iv, "field 'logoIv'");
    view = finder.findRequiredView(source, R.id.main_alert_text, "field 'mainAlertTextTv'");
    target.mainAlertTextTv = finder.castView(view, R.id.main_alert_text, "field 'mainAlertTextTv'");
    view = finder.findRequiredView(source, R.id.sub_alert_text, "field 'subAlertTextTv'");
    target.subAlertTextTv = finder.castView(view, R.id.sub_alert_text, "field 'subAlertTextTv'");
    view = finder.findRequiredView(source, R.id.binging_num_tv, "field 'bingingNumTv'");
    target.bingingNumTv = finder.castView(view, R.id.binging_num_tv, "field 'bingingNumTv'");
    // One lookup serves both the submitTv field and the click binding, so the description names
    // both.
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    // Saved on the unbinder, because unbind needs this exact view to remove its listener.
    unbinder.submitView = view;
    // The debouncing listener drops clicks that come too soon after an earlier one, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sub_alert_text1, "field 'subAlertText1'");
    target.subAlertText1 = finder.castView(view, R.id.sub_alert_text1, "field 'subAlertText1'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BindingDialog> implements Unbinder {
    private T target;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // An unbinder can be used once; a second unbind call throws because target was set to null
      // after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.logoIv = null;
      target.mainAlertTextTv = null;
      target.subAlertTextTv = null;
      target.bingingNumTv = null;
      // Uses the saved submitView rather than target.submitTv, and runs before that field is
      // nulled.
      submitView.setOnClickListener(null);
      target.submitTv = null;
      target.subAlertText1 = null;
    }
  }
}
