/*
 * Wires SubmitDataActivity's seven view fields and its submit click handler to views looked up in
 * a source, and returns an unbinder that undoes this. bind finds each view by resource ID through
 * the Finder, casts it into the target field, then attaches a debouncing click listener that calls
 * target.submit(). The returned InnerUnbinder keeps the target and the button view so unbind can
 * clear the fields and detach the listener, and only once.
 */
package com.app.ui.activity.account.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class SubmitDataActivity$$ViewBinder<T extends SubmitDataActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created before any lookups so the submit button view can be stored on it for later
        // listener removal.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.username_et, "field 'usernameEt'");
        target.usernameEt = finder.castView(view, R.id.username_et, "field 'usernameEt'");
        view = finder.findRequiredView(source, R.id.id_card_et, "field 'idCardEt'");
        target.idCardEt = finder.castView(view, R.id.id_card_et, "field 'idCardEt'");
        view = finder.findRequiredView(source, R.id.password_et, "field 'passwordEt'");
        target.passwordEt = finder.castView(view, R.id.password_et, "field 'passwordEt'");
        view = finder.findRequiredView(source, R.id.recommand_code_et, "field 'recommandCodeEt'");
        target.recommandCodeEt = finder.castView(view, R.id.recommand_code_et, "field 'recommandCodeEt'");
        view = finder.findRequiredView(source, R.id.recommand_code_rt, "field 'recommandCodeRt'");
        target.recommandCodeRt = finder.castView(view, R.id.recommand_code_rt, "field 'recommandCodeRt'");
        view = finder.findRequiredView(source, R.id.jump_iv, "field 'jumpIv'");
        target.jumpIv = finder.castView(view, R.id.jump_iv, "field 'jumpIv'");
        view = finder.findRequiredView(source, R.id.jump_content_tv, "field 'jumpContentTv'");
        target.jumpContentTv = finder.castView(view, R.id.jump_content_tv, "field 'jumpContentTv'");
        // The description names a method rather than a field; it only labels the error ButterKnife
        // raises when the required view is missing.
        view = finder.findRequiredView(source, R.id.submit_in_button, "method 'submit'");
        unbinder.submitInButtonView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
        // submit() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.submit();
            }
        });
        return unbinder;
    }

    /**
     * Protected hook so a subclass binder can return its own InnerUnbinder subtype.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends SubmitDataActivity> implements Unbinder {
        private T target;

        /**
         * Package-visible so bind can store the button directly; kept only so unbind can remove
         * the listener attached to it.
         */
        View submitInButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so the once-only guard cannot be bypassed: the first call clears the fields and
         * nulls target, and a second call throws IllegalStateException.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.usernameEt = null;
            target.idCardEt = null;
            target.passwordEt = null;
            target.recommandCodeEt = null;
            target.recommandCodeRt = null;
            target.jumpIv = null;
            target.jumpContentTv = null;

            // Removing the listener drops the anonymous class's reference to target from the
            // button.
            submitInButtonView.setOnClickListener(null);
        }
    }
}
