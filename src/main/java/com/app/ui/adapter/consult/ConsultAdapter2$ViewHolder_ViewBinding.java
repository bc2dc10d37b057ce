/*
 * Connects ConsultAdapter2.ViewHolder to its row: the constructor resolves sixteen views by id and
 * stores each in the holder field of the matching type, and unbind nulls the same sixteen fields.
 * It uses the same ids and view types as the ConsultAdapter1 holder binding, so one row layout can
 * satisfy both. target is the state the two methods share: it is set when the binding is built and
 * nulled by the first unbind, which gives a single bind followed by at most one unbind.
 */
package com.app.ui.adapter.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.ui.view.UntouchRecycleView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds each ViewHolder field to its view by id. findRequiredView fails when an id is missing from
 * the layout, so every id here must exist in the item layout.
 */
public class ConsultAdapter2$ViewHolder_ViewBinding<T extends ConsultAdapter2.ViewHolder> implements Unbinder {
  /**
   * Clears every field bound above, which lets the views be collected after unbind.
   */
  protected T target;

  /**
   * Runs on the UI thread. source is the inflated row, and every id below is searched within it,
   * including source itself.
   */
  @UiThread
  public ConsultAdapter2$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.consultTypeTv = Utils.findRequiredViewAsType(source, R.id.consult_type_tv, "field 'consultTypeTv'", TextView.class);
    target.consultStateTv = Utils.findRequiredViewAsType(source, R.id.consult_state_tv, "field 'consultStateTv'", TextView.class);
    // UntouchRecycleView is an app view class. The view found at img_rv must be assignable to it,
    // or binding fails with the imgRv field name in the message.
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", UntouchRecycleView.class);
    target.docAvatarIv = Utils.findRequiredViewAsType(source, R.id.doc_avatar_iv, "field 'docAvatarIv'", ImageView.class);
    target.docReplyTv = Utils.findRequiredViewAsType(source, R.id.doc_reply_tv, "field 'docReplyTv'", TextView.class);
    target.timeAndReplyTv = Utils.findRequiredViewAsType(source, R.id.time_and_reply_tv, "field 'timeAndReplyTv'", TextView.class);
    target.teamPriceTv = Utils.findRequiredViewAsType(source, R.id.team_price_tv, "field 'teamPriceTv'", TextView.class);
    // itemView is typed LinearLayout in this holder, so the view with id item_view must be a
    // LinearLayout.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    target.consultDetailLl = Utils.findRequiredViewAsType(source, R.id.consult_detail_ll, "field 'consultDetailLl'", LinearLayout.class);
    target.consultMedLongTv = Utils.findRequiredViewAsType(source, R.id.consult_med_long_tv, "field 'consultMedLongTv'", TextView.class);
    target.consultMedDetTv = Utils.findRequiredViewAsType(source, R.id.consult_med_det_tv, "field 'consultMedDetTv'", TextView.class);
    target.consultHelpTv = Utils.findRequiredViewAsType(source, R.id.consult_help_tv, "field 'consultHelpTv'", TextView.class);
    target.outpatientHintTv = Utils.findRequiredViewAsType(source, R.id.outpatient_hint_tv, "field 'outpatientHintTv'", TextView.class);
    target.supplementTv = Utils.findRequiredViewAsType(source, R.id.supplement_tv, "field 'supplementTv'", TextView.class);
    // The field name sumpplementLl differs in spelling from its id supplement_ll, and errors
    // report the field's spelling.
    target.sumpplementLl = Utils.findRequiredViewAsType(source, R.id.supplement_ll, "field 'sumpplementLl'", LinearLayout.class);
    target.electronicInvoiceTv = Utils.findRequiredViewAsType(source, R.id.electronic_invoice_tv, "field 'electronicInvoiceTv'", TextView.class);
  }

  /**
   * Must list the same fields as bind; a field left out here keeps its view reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable for clearing its fields once the shared reference
    // is dropped.
    T target = this.target;
    // Unbinding twice throws, since target is set to null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
