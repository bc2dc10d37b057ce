/*
 * Binds the consult screen's patient label and message field onto the activity by resource id, and
 * sends clicks on the patient row to the activity's onClick through a debouncing listener. bind
 * hands back an InnerUnbinder that keeps the row view, so unbind can detach its listener and null
 * both activity fields. An unbinder can be used only once.
 */
package com.app.ui.activity.treaty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * ButterKnife ViewBinder
 */
public class TreatyConsultUpActivity$$ViewBinder<T extends TreatyConsultUpActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.consultPatTv = finder.castView(finder.findRequiredView(source, R.id.consult_pat_tv, "field 'consultPatTv'"), R.id.consult_pat_tv, "field 'consultPatTv'");
        target.consultMsgEt = finder.castView(finder.findRequiredView(source, R.id.consult_msg_et, "field 'consultMsgEt'"), R.id.consult_msg_et, "field 'consultMsgEt'");
        // The row view is stored on the unbinder rather than on the activity because the activity
        // has no field for it, and unbind needs it to remove the listener.
        unbinder.consultPatLl = finder.findRequiredView(source, R.id.consult_pat_ll, "method 'onClick'");
        unbinder.consultPatLl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        return unbinder;
    }

    /**
     * Unbinder creation is a separate step so that a subclass can return its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * ButterKnife Unbinder
     */
    protected static class InnerUnbinder<T extends TreatyConsultUpActivity> implements Unbinder {
        private T target;

        View consultPatLl;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call fails here instead of
            // touching views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.consultPatTv = null;
            target.consultMsgEt = null;
            consultPatLl.setOnClickListener(null);
        }
    }
}
