/*
 * Binds PayHintDialog's question and complete TextViews, and routes taps on both to the dialog's
 * single onClick through debouncing listeners. The returned InnerUnbinder keeps both clickable
 * views so unbind can remove their listeners. It then nulls the two fields. A second unbind
 * throws.
 */
package com.app.ui.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class PayHintDialog$$ViewBinder<T extends com.app.ui.view.dialog.PayHintDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The description string names both the field and the method, so a missing id reports both
        // uses of the view.
        View view = finder.findRequiredView(source, R.id.pat_hint_question_tv, "field 'patHintQuestionTv' and method 'onClick'");
        target.patHintQuestionTv = finder.castView(view, R.id.pat_hint_question_tv, "field 'patHintQuestionTv'");
        unbinder.questionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The complete view gets its own listener, which calls the same target.onClick; the dialog
        // then tells the two apart by view id.
        View view2 = finder.findRequiredView(source, R.id.pat_hint_complete_tv, "field 'patHintCompleteTv' and method 'onClick'");
        target.patHintCompleteTv = finder.castView(view2, R.id.pat_hint_complete_tv, "field 'patHintCompleteTv'");
        unbinder.completeView = view2;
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

    protected static class InnerUnbinder<T extends com.app.ui.view.dialog.PayHintDialog> implements Unbinder {
        private T target;

        View questionView;
        View completeView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first call, so calling unbind twice fails here instead of
            // clearing fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // Each listener is removed before its field is nulled; the unbinder's own view
            // references keep this working even after the fields are cleared.
            questionView.setOnClickListener( null );
            target.patHintQuestionTv = null;

            completeView.setOnClickListener( null );
            target.patHintCompleteTv = null;
        }
    }
}
