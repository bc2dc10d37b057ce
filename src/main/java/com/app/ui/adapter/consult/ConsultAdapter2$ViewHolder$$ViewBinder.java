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
 * Binds each ViewHolder field to its view by id. findRequiredView fails when an id is missing from
 * the layout, so every id here must exist in the item layout.
 */
public class ConsultAdapter2$ViewHolder$$ViewBinder<T extends ConsultAdapter2.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any view lookup and holds the target until unbind clears it.
    Unbinder unbinder = createUnbinder(target);
    target.consultTypeTv = finder.castView(finder.findRequiredView(source, R.id.consult_type_tv, "field 'consultTypeTv'"), R.id.consult_type_tv, "field 'consultTypeTv'");
    target.consultStateTv = finder.castView(finder.findRequiredView(source, R.id.consult_state_tv, "field 'consultStateTv'"), R.id.consult_state_tv, "field 'consultStateTv'");
    target.imgRv = finder.castView(finder.findRequiredView(source, R.id.img_rv, "field 'imgRv'"), R.id.img_rv, "field 'imgRv'");
    target.docAvatarIv = finder.castView(finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv'"), R.id.doc_avatar_iv, "field 'docAvatarIv'");
    target.docReplyTv = finder.castView(finder.findRequiredView(source, R.id.doc_reply_tv, "field 'docReplyTv'"), R.id.doc_reply_tv, "field 'docReplyTv'");
    target.timeAndReplyTv = finder.castView(finder.findRequiredView(source, R.id.time_and_reply_tv, "field 'timeAndReplyTv'"), R.id.time_and_reply_tv, "field 'timeAndReplyTv'");
    target.teamPriceTv = finder.castView(finder.findRequiredView(source, R.id.team_price_tv, "field 'teamPriceTv'"), R.id.team_price_tv, "field 'teamPriceTv'");
    target.itemView = finder.castView(finder.findRequiredView(source, R.id.item_view, "field 'itemView'"), R.id.item_view, "field 'itemView'");
    target.consultDetailLl = finder.castView(finder.findRequiredView(source, R.id.consult_detail_ll, "field 'consultDetailLl'"), R.id.consult_detail_ll, "field 'consultDetailLl'");
    target.consultMedLongTv = finder.castView(finder.findRequiredView(source, R.id.consult_med_long_tv, "field 'consultMedLongTv'"), R.id.consult_med_long_tv, "field 'consultMedLongTv'");
    target.consultMedDetTv = finder.castView(finder.findRequiredView(source, R.id.consult_med_det_tv, "field 'consultMedDetTv'"), R.id.consult_med_det_tv, "field 'consultMedDetTv'");
    target.consultHelpTv = finder.castView(finder.findRequiredView(source, R.id.consult_help_tv, "field 'consultHelpTv'"), R.id.consult_help_tv, "field 'consultHelpTv'");
    target.outpatientHintTv = finder.castView(finder.findRequiredView(source, R.id.outpatient_hint_tv, "field 'outpatientHintTv'"), R.id.outpatient_hint_tv, "field 'outpatientHintTv'");
    target.supplementTv = finder.castView(finder.findRequiredView(source, R.id.supplement_tv, "field 'supplementTv'"), R.id.supplement_tv, "field 'supplementTv'");
    target.sumpplementLl = finder.castView(finder.findRequiredView(source, R.id.supplement_ll, "field 'sumpplementLl'"), R.id.supplement_ll, "field 'sumpplementLl'");
    target.electronicInvoiceTv = finder.castView(finder.findRequiredView(source, R.id.electronic_invoice_tv, "field 'electronicInvoiceTv'"), R.id.electronic_invoice_tv, "field 'electronicInvoiceTv'");
    return unbinder;
  }

  /**
   * Kept protected so a subclass binder can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Clears every field bound above, which lets the views be collected after unbind.
   */
  protected static class InnerUnbinder<T extends ConsultAdapter2.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list the same fields as bind; a field left out here keeps its view reference.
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
