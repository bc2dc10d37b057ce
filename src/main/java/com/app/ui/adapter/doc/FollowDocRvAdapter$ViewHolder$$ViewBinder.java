package com.app.ui.adapter.doc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Fills every ViewHolder field from the row view; each id is required, so a layout without one of
 * them fails at bind time.
 */
public class FollowDocRvAdapter$ViewHolder$$ViewBinder<T extends FollowDocRvAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups so it can later clear exactly these fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing, and castView fails when the view is not the
    // field's type, so a layout change shows up at bind time and not as a null later.
    view = finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv'");
    target.docAvatarIv = finder.castView(view, R.id.doc_avatar_iv, "field 'docAvatarIv'");
    view = finder.findRequiredView(source, R.id.party_member_iv, "field 'partyMemberIv'");
    target.partyMemberIv = finder.castView(view, R.id.party_member_iv, "field 'partyMemberIv'");
    view = finder.findRequiredView(source, R.id.doc_name_tv, "field 'docNameTv'");
    target.docNameTv = finder.castView(view, R.id.doc_name_tv, "field 'docNameTv'");
    view = finder.findRequiredView(source, R.id.doc_title_tv, "field 'docTitleTv'");
    target.docTitleTv = finder.castView(view, R.id.doc_title_tv, "field 'docTitleTv'");
    view = finder.findRequiredView(source, R.id.doc_hospital_tv, "field 'docHospitalTv'");
    target.docHospitalTv = finder.castView(view, R.id.doc_hospital_tv, "field 'docHospitalTv'");
    view = finder.findRequiredView(source, R.id.consult_msg_tv, "field 'consultMsgTv'");
    target.consultMsgTv = finder.castView(view, R.id.consult_msg_tv, "field 'consultMsgTv'");
    view = finder.findRequiredView(source, R.id.doc_gift_tv, "field 'docGiftTv'");
    target.docGiftTv = finder.castView(view, R.id.doc_gift_tv, "field 'docGiftTv'");
    view = finder.findRequiredView(source, R.id.consult_team_tv, "field 'consultTeamTv'");
    target.consultTeamTv = finder.castView(view, R.id.consult_team_tv, "field 'consultTeamTv'");
    view = finder.findRequiredView(source, R.id.consult_phone_tv, "field 'consultPhoneTv'");
    target.consultPhoneTv = finder.castView(view, R.id.consult_phone_tv, "field 'consultPhoneTv'");
    view = finder.findRequiredView(source, R.id.rating_tv, "field 'ratingTv'");
    target.ratingTv = finder.castView(view, R.id.rating_tv, "field 'ratingTv'");
    view = finder.findRequiredView(source, R.id.doc_dept_tv, "field 'docDeptTv'");
    target.docDeptTv = finder.castView(view, R.id.doc_dept_tv, "field 'docDeptTv'");
    view = finder.findRequiredView(source, R.id.doc_reply_time_tv, "field 'docReplyTimeTv'");
    target.docReplyTimeTv = finder.castView(view, R.id.doc_reply_time_tv, "field 'docReplyTimeTv'");
    view = finder.findRequiredView(source, R.id.service_ll, "field 'serviceLl'");
    target.serviceLl = finder.castView(view, R.id.service_ll, "field 'serviceLl'");
    view = finder.findRequiredView(source, R.id.doc_prescription_tv, "field 'docPresciptionTv'");
    target.docPresciptionTv = finder.castView(view, R.id.doc_prescription_tv, "field 'docPresciptionTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FollowDocRvAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error, not a silent no-op, because target is cleared after the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target reference lets the holder and its views be collected and marks this
      // unbinder as used.
      target = null;
    }

    /**
     * Nulls every bound field; subclasses may override to clear more, but this must stay in step
     * with bind.
     */
    protected void unbind(T target) {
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
}
