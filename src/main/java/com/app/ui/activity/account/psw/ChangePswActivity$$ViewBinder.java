/*
 * Wires ChangePswActivity's two password fields and its submit button from the given source, and
 * returns an unbinder that later clears them. bind fills the target's fields and installs the
 * click listener. The unbinder keeps the submit view so that it can remove the listener, and it
 * may be used only once.
 */
package com.app.ui.activity.account.psw;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class ChangePswActivity$$ViewBinder<T extends ChangePswActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        // findRequiredView throws if the id is missing from the layout, so a layout without
        // password_et fails at bind time rather than on first use.
        target.passwordEt = finder.castView(finder.findRequiredView(source, R.id.password_et, "field 'passwordEt'"), R.id.password_et, "field 'passwordEt'");
        target.confirmPasswordEt = finder.castView(finder.findRequiredView(source, R.id.confirm_password_et, "field 'confirmPasswordEt'"), R.id.confirm_password_et, "field 'confirmPasswordEt'");
        View view;
        view = finder.findRequiredView(source, R.id.submit_in_button, "method 'submit'");
        unbinder.submitView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap calls submit once
        // and does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends ChangePswActivity> implements Unbinder {
        private T target;
        View submitView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.passwordEt = null;
            target.confirmPasswordEt = null;
            // Removing the listener drops the button's reference to the anonymous class, which
            // holds the target activity.
            submitView.setOnClickListener(null);
        }
    }
}
