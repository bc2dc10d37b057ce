/*
 * Connects fourteen fields of FollowDocRvAdapter.ViewHolder to the row by id and nulls them all in
 * unbind. Its fields are the FamousDocVideoAdapter holder's set plus partyMemberIv and
 * docReplyTimeTv, with the same ids for the shared fields. target is assigned on construction and
 * cleared on the first unbind, so unbind can succeed only once per binding.
 */
package com.app.ui.adapter.doc;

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
 * Fills every ViewHolder field from the row view; each id is required, so a layout without one of
 * them fails at bind time.
 */
public class FollowDocRvAdapter$ViewHolder_ViewBinding<T extends FollowDocRvAdapter.ViewHolder> implements Unbinder {
  /**
   * Set once by the constructor and nulled by the first unbind. The null check in unbind depends
   * on this field.
   */
  protected T target;

  /**
   * Runs on the UI thread. Binding halts at the first id that is absent or holds a view of the
   * wrong type, leaving the later fields unassigned.
   */
  @UiThread
  public FollowDocRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.docAvatarIv = Utils.findRequiredViewAsType(source, R.id.doc_avatar_iv, "field 'docAvatarIv'", ImageView.class);
    // partyMemberIv is the second ImageView, alongside the avatar.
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
    // docReplyTimeTv and partyMemberIv are the fields this binding adds beyond the
    // FamousDocVideoAdapter holder's set.
    target.docReplyTimeTv = Utils.findRequiredViewAsType(source, R.id.doc_reply_time_tv, "field 'docReplyTimeTv'", TextView.class);
    target.serviceLl = Utils.findRequiredViewAsType(source, R.id.service_ll, "field 'serviceLl'", LinearLayout.class);
    // docPresciptionTv binds doc_prescription_tv. The error text uses the field's spelling, not
    // the id's.
    target.docPresciptionTv = Utils.findRequiredViewAsType(source, R.id.doc_prescription_tv, "field 'docPresciptionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error, not a silent no-op, because target is cleared after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference lets the holder and its views be collected and marks this
    // binding as used.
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
    target.serviceLl = null;
    target.docPresciptionTv = null;
  }
}
