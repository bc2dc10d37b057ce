/*
 * Wires one team-list row. The constructor looks up nine views under the row root and stores each
 * in the matching holder field, and unbind later nulls the same nine fields. Both steps share only
 * the target reference, which the constructor sets and unbind clears. The lookups run in a fixed
 * order, so a missing id stops binding at the first absent view and leaves the later fields unset.
 */
package com.app.ui.adapter.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds nine holder fields; every id is required, so a layout without one of them fails when a row
 * is created.
 */
public class BreastTeamListAdapter$ViewHolder_ViewBinding<T extends BreastTeamListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the target until unbind, then drops it so a second call is rejected.
   */
  protected T target;

  @UiThread
  public BreastTeamListAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Stored first so that unbind can find the holder whose fields it must clear.
    this.target = target;

    // Each call names the field in its error text, so a failed lookup reports which holder field
    // could not be filled.
    target.docAvatarIv = Utils.findRequiredViewAsType(source, R.id.doc_avatar_iv, "field 'docAvatarIv'", ImageView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.docGiftTv = Utils.findRequiredViewAsType(source, R.id.doc_gift_tv, "field 'docGiftTv'", TextView.class);
    target.ratingTv = Utils.findRequiredViewAsType(source, R.id.rating_tv, "field 'ratingTv'", TextView.class);
    target.docReplyTimeTv = Utils.findRequiredViewAsType(source, R.id.doc_reply_time_tv, "field 'docReplyTimeTv'", TextView.class);
    target.docPresciptionTv = Utils.findRequiredViewAsType(source, R.id.doc_prescription_tv, "field 'docPresciptionTv'", TextView.class);
    // The header container is bound for every row, although only the first row makes it
    // visible.
    target.llDocNum = Utils.findRequiredViewAsType(source, R.id.ll_doc_num, "field 'llDocNum'", LinearLayout.class);
    target.docNumTv = Utils.findRequiredViewAsType(source, R.id.tv_doc_num, "field 'docNumTv'", TextView.class);
    target.narrateTv = Utils.findRequiredViewAsType(source, R.id.tv_narrate, "field 'narrateTv'", TextView.class);
  }

  /**
   * Nulls every bound view so the holder no longer references the row's views; keep this
   * list in step with the bindings above.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the bindings as spent before any field is touched.
    this.target = null;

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
