/*
 * Copies the view with id web_view from an inflated layout into the pager's webView field and
 * returns an unbinder that sets that field back to null. The unbinder can run only once: it clears
 * its own target after unbinding and throws on any later call.
 */
package com.app.ui.pager.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.view.web.WebViewFly;
import com.gj.patient.R;

public class CheckBodyCenterPager$$ViewBinder<T extends CheckBodyCenterPager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.webView = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CheckBodyCenterPager> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this hook to clear more fields. The final unbind() calls it while
     * the target is still set.
     */
    protected void unbind(T target) {
      target.webView = null;
    }
  }
}
