package com.app.ui.adapter.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.view.UntouchRecycleView;
import com.gj.patient.R;

/**
 * Binds each ViewHolder field to its view by id. findRequiredView fails with the quoted field name
 * when the layout lacks an id, so ids must match the team_list_item views.
 */
public class ConsultAdapter1$ViewHolder$$ViewBinder<T extends ConsultAdapter1.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before binding so it holds the target whose fields are set
        // below.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.consultTypeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consult_type_tv, "field 'consultTypeTv'"), R.id.consult_type_tv, "field 'consultTypeTv'");
        target.consultStateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consult_state_tv, "field 'consultStateTv'"), R.id.consult_state_tv, "field 'consultStateTv'");
        target.imgRv = (UntouchRecycleView) finder.castView((View) finder.findRequiredView(source, R.id.img_rv, "field 'imgRv'"), R.id.img_rv, "field 'imgRv'");
        target.docAvatarIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv'"), R.id.doc_avatar_iv, "field 'docAvatarIv'");
        target.docReplyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.doc_reply_tv, "field 'docReplyTv'"), R.id.doc_reply_tv, "field 'docReplyTv'");
        target.timeAndReplyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_and_reply_tv, "field 'timeAndReplyTv'"), R.id.time_and_reply_tv, "field 'timeAndReplyTv'");
        target.teamPriceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.team_price_tv, "field 'teamPriceTv'"), R.id.team_price_tv, "field 'teamPriceTv'");
        target.itemView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_view, "field 'itemView'"), R.id.item_view, "field 'itemView'");
        target.consultDetailLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.consult_detail_ll, "field 'consultDetailLl'"), R.id.consult_detail_ll, "field 'consultDetailLl'");
        target.consultMedLongTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consult_med_long_tv, "field 'consultMedLongTv'"), R.id.consult_med_long_tv, "field 'consultMedLongTv'");
        target.consultMedDetTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consult_med_det_tv, "field 'consultMedDetTv'"), R.id.consult_med_det_tv, "field 'consultMedDetTv'");
        target.consultHelpTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consult_help_tv, "field 'consultHelpTv'"), R.id.consult_help_tv, "field 'consultHelpTv'");
        target.outpatientHintTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.outpatient_hint_tv, "field 'outpatientHintTv'"), R.id.outpatient_hint_tv, "field 'outpatientHintTv'");
        target.supplementTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.supplement_tv, "field 'supplementTv'"), R.id.supplement_tv, "field 'supplementTv'");
        target.sumpplementLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.supplement_ll, "field 'sumpplementLl'"), R.id.supplement_ll, "field 'sumpplementLl'");
        target.electronicInvoiceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.electronic_invoice_tv, "field 'electronicInvoiceTv'"), R.id.electronic_invoice_tv, "field 'electronicInvoiceTv'");
        return unbinder;
    }

    /**
     * Overridable so subclasses can supply an unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Clears the bound fields so the holder no longer references views after unbind.
     */
    protected static class InnerUnbinder<T extends ConsultAdapter1.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, since target is nulled after the first one.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Must null every field assigned in bind. A field added there and not here keeps its view
         * reachable.
         */
        protected void unbind(T target) {
            target.consultTypeTv = null;
            target.consultStateTv = null;
            target.imgRv = null;
            target.docAvatarIv = null;
            target.docReplyTv = null;
            target.timeAndReplyTv = null;
            target.teamPriceTv = null;
            target.itemView = null;
            target.consultDetailLl = null;
            target.consultMedLongTv = null;
            target.consultMedDetTv = null;
            target.consultHelpTv = null;
            target.outpatientHintTv = null;
            target.supplementTv = null;
            target.sumpplementLl = null;
            target.electronicInvoiceTv = null;
        }
    }
}
