/*
 * Connects a ChangeSickDocActivity to its inflated layout. The constructor looks up a TextView and
 * a RefreshMoreList by id, stores them in the activity's fields, and routes clicks on comfire_tv
 * to the activity's onClick. unbind reverses this once, clearing the fields and the listener so
 * the views no longer point back to the activity.
 */
package com.app.ui.activity.sickroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

public class ChangeSickDocActivity_ViewBinding<T extends ChangeSickDocActivity> implements Unbinder {
    protected T target;

    /**
     * Kept here only so unbind can detach its listener, since the activity has no field for this
     * view.
     */
    private View comfireTvView;

    @UiThread
    public ChangeSickDocActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.alertTv = Utils.findRequiredViewAsType(source, R.id.alert_tv, "field 'alertTv'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
        // Throws IllegalStateException, naming the description, if comfire_tv is absent from
        // source; alertTv and lv stay assigned in that case.
        view = Utils.findRequiredView(source, R.id.comfire_tv, "method 'onClick'");
        comfireTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.alertTv = null;
        target.lv = null;

        comfireTvView.setOnClickListener(null);
        comfireTvView = null;

        this.target = null;
    }
}
