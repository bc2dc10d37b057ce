package com.app.ui.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds SelectDialog's logo image, message text, submit and cancel views. Taps on submit and
 * cancel go to the dialog's onClick through debouncing listeners. InnerUnbinder keeps the two
 * clickable views so unbind can remove their listeners, then nulls all four fields; a second
 * unbind throws.
 */
public class SelectDialog$$ViewBinder<T extends com.app.ui.view.dialog.SelectDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The logo and message are plain field bindings with no listener, so the unbinder needs no
        // view references for them.
        target.logoIv = finder.castView(finder.findRequiredView(source, R.id.logo_iv, "field 'logoIv'"), R.id.logo_iv, "field 'logoIv'");
        target.subAlertTextTv = finder.castView(finder.findRequiredView(source, R.id.sub_alert_text, "field 'subAlertTextTv'"), R.id.sub_alert_text, "field 'subAlertTextTv'");
        View view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
        target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
        // The submit view is stored on the unbinder so its listener can be removed later,
        // independent of the field.
        unbinder.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cancel view is wired the same way as submit; both taps reach one onClick, which
        // tells them apart by id.
        View view2 = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
        target.cancelTv = finder.castView(view2, R.id.cancel_tv, "field 'cancelTv'");
        unbinder.cancelView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.app.ui.view.dialog.SelectDialog> implements Unbinder {
        private T target;

        View submitView;
        View cancelView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // After the first unbind, target is null, so a repeat call throws instead of clearing
            // fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * The listeners on both clickable views are cleared and all four fields are set to null,
         * so the dialog holds no bound views after unbinding.
         */
        protected void unbind(T target) {
            target.logoIv = null;
            target.subAlertTextTv = null;
            submitView.setOnClickListener( null );
            target.submitTv = null;
            cancelView.setOnClickListener( null );
            target.cancelTv = null;
        }
    }
}
