package com.app.ui.adapter.endoscopecenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds nine holder fields; every id is required, so a layout without one of them fails when a row
 * is created.
 */
public class BreastTeamListAdapter$ViewHolder$$ViewBinder<T extends BreastTeamListAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder wraps the target before fields are assigned, so unbinding clears exactly
        // these fields.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // Each lookup is paired with a cast to the field's declared type; a view of another type
        // at that id fails here.
        view = finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv'");
        target.docAvatarIv = finder.castView(view, R.id.doc_avatar_iv, "field 'docAvatarIv'");
        view = finder.findRequiredView(source, R.id.doc_name_tv, "field 'docNameTv'");
        target.docNameTv = finder.castView(view, R.id.doc_name_tv, "field 'docNameTv'");
        view = finder.findRequiredView(source, R.id.doc_gift_tv, "field 'docGiftTv'");
        target.docGiftTv = finder.castView(view, R.id.doc_gift_tv, "field 'docGiftTv'");
        view = finder.findRequiredView(source, R.id.rating_tv, "field 'ratingTv'");
        target.ratingTv = finder.castView(view, R.id.rating_tv, "field 'ratingTv'");
        view = finder.findRequiredView(source, R.id.doc_reply_time_tv, "field 'docReplyTimeTv'");
        target.docReplyTimeTv = finder.castView(view, R.id.doc_reply_time_tv, "field 'docReplyTimeTv'");
        view = finder.findRequiredView(source, R.id.doc_prescription_tv, "field 'docPresciptionTv'");
        target.docPresciptionTv = finder.castView(view, R.id.doc_prescription_tv, "field 'docPresciptionTv'");
        // The header container is bound for every row, although only the first row makes it
        // visible.
        view = finder.findRequiredView(source, R.id.ll_doc_num, "field 'llDocNum'");
        target.llDocNum = finder.castView(view, R.id.ll_doc_num, "field 'llDocNum'");
        view = finder.findRequiredView(source, R.id.tv_doc_num, "field 'docNumTv'");
        target.docNumTv = finder.castView(view, R.id.tv_doc_num, "field 'docNumTv'");
        view = finder.findRequiredView(source, R.id.tv_narrate, "field 'narrateTv'");
        target.narrateTv = finder.castView(view, R.id.tv_narrate, "field 'narrateTv'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target until unbind, then drops it so a second call is rejected.
     */
    protected static class InnerUnbinder<T extends BreastTeamListAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice is an error, not a no-op.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls every bound view so the holder no longer references the row's views; keep this
         * list in step with the bindings above.
         */
        protected void unbind(T target) {
            target.docAvatarIv = null;
            target.docNameTv = null;
            target.docGiftTv = null;
            target.ratingTv = null;
            target.docReplyTimeTv = null;
            target.docPresciptionTv = null;
            target.llDocNum = null;
            target.docNumTv = null;
            target.narrateTv = null;
        }
    }
}
