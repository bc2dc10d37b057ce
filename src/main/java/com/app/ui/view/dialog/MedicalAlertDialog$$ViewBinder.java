/*
 * Binds MedicalAlertDialog's title, content and submit TextViews from an inflated view tree, and
 * routes submit taps to the dialog's onClick through a debouncing listener. bind returns an
 * InnerUnbinder that keeps the submit view, so unbind can detach that listener and null the three
 * fields. An unbinder can be used once; a second unbind throws.
 */
package com.app.ui.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class MedicalAlertDialog$$ViewBinder<T extends com.app.ui.view.dialog.MedicalAlertDialog>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so the submit view can be stored on it while fields are
        // bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the given description naming the field if the id is absent,
        // and castView converts the found View to the field's TextView type.
        target.alertTitleTv = finder.castView(finder.findRequiredView(source, R.id.alert_title_tv, "field 'alertTitleTv'"), R.id.alert_title_tv, "field 'alertTitleTv'");
        target.alertContentTv = finder.castView(finder.findRequiredView(source, R.id.alert_content_tv, "field 'alertContentTv'"), R.id.alert_content_tv, "field 'alertContentTv'");
        View view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
        target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
        // The unbinder keeps the submit view because it needs it later to remove the click
        // listener, even after the field itself is nulled.
        unbinder.submitView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
        // so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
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

    protected static class InnerUnbinder<T extends com.app.ui.view.dialog.MedicalAlertDialog>
            implements Unbinder {
        private T target;

        View submitView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so this check turns a second call into an
            // IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.alertTitleTv = null;
            target.alertContentTv = null;
            submitView.setOnClickListener( null );
            target.submitTv = null;
        }
    }
}
