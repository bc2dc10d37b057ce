/*
 * Butter Knife binder for the detail screen. bind assigns the required web_view view, cast to
 * WebViewFly, to the activity's webView field. The unbinder nulls that field on its first unbind
 * and throws on any later call.
 */
package com.app.ui.activity.sickroom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;

// Generated code from Butter Knife. Do not modify!
public class DayRecordDetailActivity$$ViewBinder<T extends com.app.ui.activity.sickroom.DayRecordDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // castView checks that the view found by id really is a WebViewFly before the field is set.
    target.webView = (WebViewFly) finder.castView((View) finder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.sickroom.DayRecordDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is cleared after the first unbind, so this guard rejects a second
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.webView = null;
    }
  }
}
