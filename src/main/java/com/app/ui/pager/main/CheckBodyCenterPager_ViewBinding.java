/*
 * Stores the WebViewFly found under web_view on a check-body pager and clears it on unbind. The
 * constructor must run first, and unbind may run only once.
 */
package com.app.ui.pager.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.view.web.WebViewFly;
import com.gj.patient.R;

public class CheckBodyCenterPager_ViewBinding<T extends CheckBodyCenterPager> implements Unbinder {
    protected T boundPager;

    @UiThread
    public CheckBodyCenterPager_ViewBinding(T boundPager, View view) {
        this.boundPager = boundPager;
        boundPager.webView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'webView'",
                WebViewFly.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T boundPager = this.boundPager;
        // A second unbind throws here because the first one nulled boundPager.
        if (boundPager == null) throw new IllegalStateException("Bindings already cleared.");
        boundPager.webView = null;
        this.boundPager = null;
    }
}
