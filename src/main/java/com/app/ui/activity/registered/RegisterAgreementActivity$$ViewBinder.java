/*
 * Binds the registration-agreement screen's views to the activity's fields. bind looks up each
 * required view by id, casts it into its field, and hooks the agree button to the activity's
 * onClick. It returns an unbinder that later clears those fields and removes that listener. bind
 * must run before the fields are read, and unbind may run only once per bind.
 */
package com.app.ui.activity.registered;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;

public class RegisterAgreementActivity$$ViewBinder<T extends RegisterAgreementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    target.checkBox = finder.castView(finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'");
    target.agreementTv = finder.castView(finder.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv'"), R.id.agreement_tv, "field 'agreementTv'");
    target.ll = finder.castView(finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
    View view;
    // The agree view is both bound to a field and given a click handler, so it is kept in the
    // unbinder, which needs it to detach the listener later.
    view = finder.findRequiredView(source, R.id.agree_tv, "field 'agreeTv' and method 'onClick'");
    target.agreeTv = finder.castView(view, R.id.agree_tv, "field 'agreeTv'");
    innerUnbinder.agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.webView = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'");
    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RegisterAgreementActivity> implements Unbinder {
    private T target;

    View agreeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.checkBox = null;
      target.agreementTv = null;
      target.ll = null;
      agreeView.setOnClickListener(null);
      target.agreeTv = null;
      target.webView = null;
    }
  }
}
