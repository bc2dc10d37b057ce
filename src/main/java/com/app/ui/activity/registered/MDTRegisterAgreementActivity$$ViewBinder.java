package com.app.ui.activity.registered;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;

/**
 * Generated ButterKnife binder: binds the web view and routes agree_tv clicks to onClick through a
 * debouncing listener.
 */
public class MDTRegisterAgreementActivity$$ViewBinder<T extends com.app.ui.activity.registered.MDTRegisterAgreementActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.webView = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'");
    View view;
    view = finder.findRequiredView(source, R.id.agree_tv, "method 'onClick'");
    unbinder.agreeTv = view;
    // Debouncing drops rapid repeat taps, so one tap opens only one next screen.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.registered.MDTRegisterAgreementActivity> implements Unbinder {
    private T target;

    View agreeTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.webView = null;

      // The unbinder keeps agreeTv only so it can detach the click listener here.
      agreeTv.setOnClickListener(null);
    }
  }
}
