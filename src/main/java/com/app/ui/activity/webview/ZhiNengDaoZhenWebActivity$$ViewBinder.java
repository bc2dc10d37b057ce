package com.app.ui.activity.webview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;

/**
 * Copies the web_view view into the activity's webView field and clears it again on unbind.
 */
public class ZhiNengDaoZhenWebActivity$$ViewBinder<T extends ZhiNengDaoZhenWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing web_view in the layout causes an exception here instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = (WebViewFly) finder.castView(view, R.id.web_view, "field 'webView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ZhiNengDaoZhenWebActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.webView = null;
    }
  }
}
