/*
 * Sends clicks on the "next" button and on the agreement checkbox to the activity's OnClick
 * through debouncing listeners, and assigns no fields on the activity. bind returns an
 * InnerUnbinder that holds both views so that unbind can detach their click listeners. Each
 * unbinder can be used only once.
 */
package com.app.ui.activity.treaty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * ButterKnife ViewBinder
 */
public class TreatyKnowActivity$$ViewBinder<T extends TreatyKnowActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Both views go to the same OnClick, which tells them apart by view id.
        unbinder.treatyNextTv = finder.findRequiredView(source, R.id.treaty_next_tv, "method 'OnClick'");
        unbinder.treatyNextTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        // The checkbox's clicks also reach OnClick, but the switch there has no case for its id,
        // so only the check-state listener set in the activity reacts to it.
        unbinder.chatCheckCb = finder.findRequiredView(source, R.id.chat_check_cb, "method 'OnClick'");
        unbinder.chatCheckCb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * ButterKnife Unbinder
     */
    protected static class InnerUnbinder<T extends TreatyKnowActivity> implements Unbinder {
        private T target;

        View treatyNextTv;
        View chatCheckCb;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // After the first unbind the target is null, so any repeat call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // Only the click listeners are removed here, because bind set no fields on the
            // activity.
            treatyNextTv.setOnClickListener(null);
            chatCheckCb.setOnClickListener(null);

        }
    }
}
