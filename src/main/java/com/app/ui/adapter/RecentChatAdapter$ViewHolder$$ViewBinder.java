package com.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * A view binder, which binds the holder's fields to views by id.
 */
public class RecentChatAdapter$ViewHolder$$ViewBinder<T extends RecentChatAdapter.ViewHolder> implements ViewBinder<T> {

    /**
     * Every id is required, so a layout missing one of these views fails at bind time with the
     * field name.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.docAvatarIv = finder.castView((View) finder.findRequiredView(source, R.id.doc_avatar_iv,
                "field 'docAvatarIv'"), R.id.doc_avatar_iv, "field 'docAvatarIv'");
        target.docNameTv = finder.castView((View) finder.findRequiredView(source, R.id.doc_name_tv,
                "field 'docNameTv'"), R.id.doc_name_tv, "field 'docNameTv'");
        target.docTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.doc_title_tv,
                "field 'docTitleTv'"), R.id.doc_title_tv, "field 'docTitleTv'");
        target.dataTv = finder.castView((View) finder.findRequiredView(source, R.id.data_tv,
                "field 'dataTv'"), R.id.data_tv, "field 'dataTv'");
        target.contentTv = finder.castView((View) finder.findRequiredView(source, R.id.content_tv,
                "field 'contentTv'"), R.id.content_tv, "field 'contentTv'");
        return unbinder;
    }

    /**
     * Overridable hook for supplying an unbinder that clears additional fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Simple ViewBinder.Unbinder implement which do view references clearing.
     *
     * @param <T> View Holder object
     */
    protected static class InnerUnbinder<T extends RecentChatAdapter.ViewHolder> implements Unbinder {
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
         * A second call throws IllegalStateException because target is nulled after the first.
         */
        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Clear the fields first, then drop the holder reference.
            unbind(target);
            target = null;
        }

        /**
         * Do view references clearing.
         */
        protected void unbind(T target) {
            // Releases view references so the inflated row can be garbage collected.
            target.docAvatarIv = null;
            target.docNameTv = null;
            target.docTitleTv = null;
            target.dataTv = null;
            target.contentTv = null;
        }
    }
}
