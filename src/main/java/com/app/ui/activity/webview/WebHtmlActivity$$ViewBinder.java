/*
 * Binds WebHtmlActivity's single web view. bind creates the unbinder first, then finds the
 * required web_view in source, casts it and stores it in webView. The returned unbinder clears
 * that field once; calling unbind again throws because its target is already null.
 */
package com.app.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class WebHtmlActivity$$ViewBinder<T extends WebHtmlActivity> implements ViewBinder<T> {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, final T t, Object source) {
        Unbinder unbinder = createUnbinder(t);
        t.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends WebHtmlActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override // butterknife.Unbinder
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        /**
         * Protected so a subclass binder can clear more fields before the target is dropped.
         */
        protected void unbind(T target) {
            target.webView = null;
        }
    }
}
