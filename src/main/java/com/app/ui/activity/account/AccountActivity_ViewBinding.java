/*
 * Wires two layout rows to the activity's single click(View) handler and detaches them on unbind.
 * The activity keeps no field for either row, so this object holds them so that unbind can clear
 * their listeners. click must tell the rows apart by the View it receives, for example by its id.
 */
package com.app.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the listener. The activity never gets a reference to these
     * rows.
     */
    private View changePswLayoutView;
    private View changePhoneLayoutView;

    @UiThread
    public AccountActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.change_psw_layout, "method 'click'");
        changePswLayoutView = view;
        // Debounced listener: a repeat tap that lands before the main thread re-enables clicks is
        // dropped instead of calling click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_phone_layout, "method 'click'");
        changePhoneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the listeners stops the anonymous classes, which capture target, from keeping
        // the activity reachable through the views.
        changePswLayoutView.setOnClickListener(null);
        changePswLayoutView = null;
        changePhoneLayoutView.setOnClickListener(null);
        changePhoneLayoutView = null;

        this.target = null;
    }
}
