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
public class MsgAdapter$ViewHolder$$ViewBinder<T extends MsgAdapter.ViewHolder> implements ViewBinder<T> {

    /**
     * Binding fails fast through findRequiredView if the layout lacks any of these ids, naming the
     * field in the error.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.msgAvatarIv = finder.castView((View) finder.findRequiredView(source, R.id.msg_avatar_iv,
                "field 'msgAvatarIv'"), R.id.msg_avatar_iv, "field 'msgAvatarIv'");
        target.msgNameTv = finder.castView((View) finder.findRequiredView(source, R.id.msg_name_tv,
                "field 'msgNameTv'"), R.id.msg_name_tv, "field 'msgNameTv'");
        target.dataTv = finder.castView((View) finder.findRequiredView(source, R.id.data_tv,
                "field 'dataTv'"), R.id.data_tv, "field 'dataTv'");
        target.contentTv = finder.castView((View) finder.findRequiredView(source, R.id.content_tv,
                "field 'contentTv'"), R.id.content_tv, "field 'contentTv'");
        target.isNoreadTv = finder.castView((View) finder.findRequiredView(source, R.id.no_read_msg_tv,
                "field 'isNoreadTv'"), R.id.no_read_msg_tv, "field 'isNoreadTv'");
        target.msgDetailTv = finder.castView((View) finder.findRequiredView(source, R.id.msg_detail_tv,
                "field 'msgDetailTv'"), R.id.msg_detail_tv, "field 'msgDetailTv'");
        return unbinder;
    }

    /**
     * Separate factory so a subclass can return its own unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Simple ViewBinder.Unbinder implement which do view references clearing.
     *
     * @param <T> View Holder object
     */
    protected static class InnerUnbinder<T extends MsgAdapter.ViewHolder> implements Unbinder {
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
         * Calling this twice throws, since the first call drops the holder reference.
         */
        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Fields are cleared before the holder reference is dropped; the reverse order would
            // leave nothing to clear.
            unbind(target);
            target = null;
        }

        /**
         * Do view references clearing.
         */
        protected void unbind(T target) {
            // Nulling the view fields lets the row views be collected while the holder object
            // stays reachable.
            target.msgAvatarIv = null;
            target.msgNameTv = null;
            target.dataTv = null;
            target.contentTv = null;
            target.isNoreadTv = null;
            target.msgDetailTv = null;
        }
    }
}
