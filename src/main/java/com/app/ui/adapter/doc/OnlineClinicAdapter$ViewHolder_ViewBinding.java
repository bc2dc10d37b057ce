/*
 * Connects sixteen OnlineClinicAdapter.ViewHolder fields to the row by id: the same ids and types
 * as the OnlineClinic2Adapter holder binding. unbind nulls all sixteen again. The shared target
 * field is set on construction and cleared by the first unbind, so each binding is built once and
 * unbound at most once.
 */
package com.app.ui.adapter.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds every ViewHolder field by id; a missing required view fails at bind time and names the
 * field.
 */
public class OnlineClinicAdapter$ViewHolder_ViewBinding<T extends OnlineClinicAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound target so its view fields can be cleared exactly once.
   */
  protected T target;

  /**
   * Runs on the UI thread. A missing or wrongly typed id ends binding at that field, and the
   * earlier fields stay assigned.
   */
  @UiThread
  public OnlineClinicAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.docAvatarIv = Utils.findRequiredViewAsType(source, R.id.doc_avatar_iv, "field 'docAvatarIv'", ImageView.class);
    // partyMemberIv and docAvatarIv are the two fields that must resolve to ImageViews.
    target.partyMemberIv = Utils.findRequiredViewAsType(source, R.id.party_member_iv, "field 'partyMemberIv'", ImageView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.docTitleTv = Utils.findRequiredViewAsType(source, R.id.doc_title_tv, "field 'docTitleTv'", TextView.class);
    target.docHospitalTv = Utils.findRequiredViewAsType(source, R.id.doc_hospital_tv, "field 'docHospitalTv'", TextView.class);
    target.consultMsgTv = Utils.findRequiredViewAsType(source, R.id.consult_msg_tv, "field 'consultMsgTv'", TextView.class);
    target.docGiftTv = Utils.findRequiredViewAsType(source, R.id.doc_gift_tv, "field 'docGiftTv'", TextView.class);
    target.consultTeamTv = Utils.findRequiredViewAsType(source, R.id.consult_team_tv, "field 'consultTeamTv'", TextView.class);
    target.consultPhoneTv = Utils.findRequiredViewAsType(source, R.id.consult_phone_tv, "field 'consultPhoneTv'", TextView.class);
    target.ratingTv = Utils.findRequiredViewAsType(source, R.id.rating_tv, "field 'ratingTv'", TextView.class);
    target.docDeptTv = Utils.findRequiredViewAsType(source, R.id.doc_dept_tv, "field 'docDeptTv'", TextView.class);
    target.docReplyTimeTv = Utils.findRequiredViewAsType(source, R.id.doc_reply_time_tv, "field 'docReplyTimeTv'", TextView.class);
    // The field docPresciptionTv maps to id doc_prescription_tv, and error messages quote the
    // field's spelling.
    target.docPresciptionTv = Utils.findRequiredViewAsType(source, R.id.doc_prescription_tv, "field 'docPresciptionTv'", TextView.class);
    target.docTeachTitleTv = Utils.findRequiredViewAsType(source, R.id.doc_teach_title_tv, "field 'docTeachTitleTv'", TextView.class);
    // view1 and view2 are plain View fields, so no cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // Like view1, view2 accepts any view class, since findRequiredView does no type check.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  /**
   * Sets every field bound above to null; any field added to bind must also be added here.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local keeps the holder available for clearing after this.target is set to null.
    T target = this.target;
    // A second unbind is an error: the target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docAvatarIv = null;
    target.partyMemberIv = null;
    target.docNameTv = null;
    target.docTitleTv = null;
    target.docHospitalTv = null;
    target.consultMsgTv = null;
    target.docGiftTv = null;
    target.consultTeamTv = null;
    target.consultPhoneTv = null;
    target.ratingTv = null;
    target.docDeptTv = null;
    target.docReplyTimeTv = null;
    target.docPresciptionTv = null;
    target.docTeachTitleTv = null;
    target.view1 = null;
    target.view2 = null;
  }
}
