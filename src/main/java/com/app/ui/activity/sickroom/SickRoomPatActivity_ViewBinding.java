/*
 * Stores the RefreshMoreList with id lv in SickRoomPatActivity.lv and sends clicks on comfire_tv
 * to onClick. unbind clears both and the target, and a repeated unbind throws
 * IllegalStateException.
 */
package com.app.ui.activity.sickroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

public class SickRoomPatActivity_ViewBinding<T extends SickRoomPatActivity> implements Unbinder {
    protected T target;

    /**
     * The activity has no field for comfire_tv, so this is the only reference unbind can use to
     * detach its listener.
     */
    private View comfireTvView;

    @UiThread
    public SickRoomPatActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // If lv is missing or of another class, the constructor throws before comfire_tv is looked
        // up, so no listener is attached.
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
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

        target.lv = null;

        comfireTvView.setOnClickListener(null);
        comfireTvView = null;

        this.target = null;
    }
}
