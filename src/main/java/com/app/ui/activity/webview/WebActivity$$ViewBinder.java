/*
 * Binds and clears the two views that WebActivity reads. bind first creates the unbinder. It then
 * looks up the required webview and content_lt views in source, casts them and stores them in the
 * activity's fields. The returned unbinder holds the activity until unbind runs, which nulls both
 * fields.
 */
package com.app.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ViewBinder<T> {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, final T t, Object source) {
        Unbinder unbinder = createUnbinder(t);
        t.webview = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
        t.contentLt = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_lt, "field 'contentLt'"), R.id.content_lt, "field 'contentLt'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends WebActivity> implements Unbinder {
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
            // Clearing target makes any later unbind call fail the null check above, so each
            // unbinder works exactly once.
            this.target = null;
        }

        protected void unbind(T target) {
            target.webview = null;
            target.contentLt = null;
        }
    }
}
