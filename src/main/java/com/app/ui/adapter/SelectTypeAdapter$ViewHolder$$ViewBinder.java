package com.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * A view binder, which binds the holder's fields to views by id.
 */
public class SelectTypeAdapter$ViewHolder$$ViewBinder<T extends SelectTypeAdapter.ViewHolder> implements ViewBinder<T> {

    /**
     * Fails at bind time if the layout has no type_tv view.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.typeTv = finder.castView((View) finder.findRequiredView(source, R.id.type_tv,
                "field 'typeTv'"), R.id.type_tv, "field 'typeTv'");
        return unbinder;
    }

    /**
     * Subclasses may override this to clear extra fields on unbind.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Simple ViewBinder.Unbinder implement which do view references clearing.
     *
     * @param <T> View Holder object
     */
    protected static class InnerUnbinder<T extends SelectTypeAdapter.ViewHolder> implements Unbinder {
        private T target;

        /**
         * Simply store reference to View Holder.
         *
         * @param target bound View Holder object.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Single use only: a repeated call throws because target was cleared.
         */
        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Field clearing must happen before target is nulled.
            unbind(target);
            target = null;
        }

        /**
         * Do view references clearing.
         */
        protected void unbind(T target) {
            target.typeTv = null;
        }
    }
}
