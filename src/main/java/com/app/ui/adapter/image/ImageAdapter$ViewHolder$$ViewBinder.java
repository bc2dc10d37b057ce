package com.app.ui.adapter.image;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binder for ImageAdapter.ViewHolder: looks up the required thumb view, casts it to ImageView and
 * returns an unbinder that clears it.
 */
public class ImageAdapter$ViewHolder$$ViewBinder<T extends com.app.ui.adapter.image.ImageAdapter.ViewHolder> implements ViewBinder<T> {

    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the field description if the layout has no R.id.thumb.
        view = finder.findRequiredView(source, R.id.thumb, "field 'thumb'");
        target.thumb = ((ImageView) finder.castView(view, R.id.thumb, "field 'thumb'"));
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.app.ui.adapter.image.ImageAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Unbinding is one-shot: a second call throws because target is nulled after the first.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                // Dropping the target reference lets the holder be collected after unbinding.
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.thumb = null;
        }
    }
}
