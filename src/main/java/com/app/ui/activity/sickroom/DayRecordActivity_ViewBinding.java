/*
 * Looks up the RecyclerView with id rv in the given layout and stores it in the
 * DayRecordActivity's rv field. unbind clears that field and the stored target, and a second
 * unbind call throws IllegalStateException.
 */
package com.app.ui.activity.sickroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class DayRecordActivity_ViewBinding<T extends DayRecordActivity> implements Unbinder {
    protected T target;

    @UiThread
    public DayRecordActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Fails with IllegalStateException if the id is missing or the view is not a RecyclerView.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv = null;

        this.target = null;
    }
}
