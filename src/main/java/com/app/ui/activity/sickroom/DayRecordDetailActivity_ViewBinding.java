/*
 * Binds the WebViewFly with id web_view into DayRecordDetailActivity.webView, and unbind releases
 * it, so each binding can be unbound only once.
 */
package com.app.ui.activity.sickroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;

public class DayRecordDetailActivity_ViewBinding<T extends DayRecordDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public DayRecordDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The view is found and type-checked in one call; a missing id or a view of another class
        // raises IllegalStateException.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;

        this.target = null;
    }
}
