/*
 * Binds the views of PatSelectActivity in the ButterKnife style: bind looks up five text views and
 * two buttons by id in source, casts them into the target's fields, and gives each button a
 * debounced click listener that forwards to target.click. The returned InnerUnbinder keeps the two
 * buttons so unbind can clear the fields and remove the listeners. A missing id makes
 * findRequiredView fail during bind.
 */
package com.app.ui.activity.patient;

import android.view.View;

import butterknife.Unbinder;

import com.app.ui.activity.R;

public class PatSelectActivity$$ViewBinder<T extends com.app.ui.activity.patient.PatSelectActivity>
        implements butterknife.internal.ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        // Built first so each clickable view can be recorded in it as the binding goes on.
        com.app.ui.activity.patient.PatSelectActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.pat_name_tv, "field \'patNameTv\'");
        target.patNameTv = finder.castView(view, R.id.pat_name_tv, "field \'patNameTv\'");
        view = finder.findRequiredView(source, R.id.pat_sex_tv, "field \'patSexTv\'");
        target.patSexTv = finder.castView(view, R.id.pat_sex_tv, "field \'patSexTv\'");
        view = finder.findRequiredView(source, R.id.pat_old_tv, "field \'patOldTv\'");
        target.patOldTv = finder.castView(view, R.id.pat_old_tv, "field \'patOldTv\'");
        view = finder.findRequiredView(source, R.id.pat_id_tv, "field \'patIdTv\'");
        target.patIdTv = finder.castView(view, R.id.pat_id_tv, "field \'patIdTv\'");
        view = finder.findRequiredView(source, R.id.pat_phone_tv, "field \'patPhoneTv\'");
        target.patPhoneTv = finder.castView(view, R.id.pat_phone_tv, "field \'patPhoneTv\'");
        view = finder.findRequiredView(source, R.id.sure_btn, "method \'click\'");
        // Kept so unbind can remove this listener later.
        unbinder.sureBtn = view;
        // DebouncingOnClickListener ignores a click that comes right after another one, so a
        // double tap starts one action.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pat_change_tv, "method \'click\'");
        unbinder.patChangeTv = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        return unbinder;
    }

    protected com.app.ui.activity.patient.PatSelectActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new com.app.ui.activity.patient.PatSelectActivity$$ViewBinder.InnerUnbinder(target);
    }

    /**
     * Holds the target only until unbind, then drops it.
     */
    protected static class InnerUnbinder<T extends com.app.ui.activity.patient.PatSelectActivity>
            implements Unbinder {
        private T target;

        View sureBtn;

        View patChangeTv;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Clears every bound field and removes both click listeners; sureBtn and patChangeTv are
         * set during bind, so this must not run before it.
         */
        protected void unbind(T target) {
            target.patNameTv = null;
            target.patSexTv = null;
            target.patOldTv = null;
            target.patIdTv = null;
            target.patPhoneTv = null;
            sureBtn.setOnClickListener(null);
            patChangeTv.setOnClickListener(null);
        }
    }
}
