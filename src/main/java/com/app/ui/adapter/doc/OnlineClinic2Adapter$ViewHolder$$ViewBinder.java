package com.app.ui.adapter.doc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds every ViewHolder field by id; a missing required view fails at bind time and names the
 * field.
 */
public class OnlineClinic2Adapter$ViewHolder$$ViewBinder<T extends OnlineClinic2Adapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the target until unbind is called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null, so every field is non-null after a
    // successful bind.
    view = finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv'");
    // castView checks the found view against the field type, here ImageView.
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
    view = finder.findRequiredView(source, R.id.doc_prescription_tv, "field 'docPresciptionTv'");
    target.docPresciptionTv = finder.castView(view, R.id.doc_prescription_tv, "field 'docPresciptionTv'");
    view = finder.findRequiredView(source, R.id.doc_teach_title_tv, "field 'docTeachTitleTv'");
    target.docTeachTitleTv = finder.castView(view, R.id.doc_teach_title_tv, "field 'docTeachTitleTv'");
    // view1 and view2 are plain View fields, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target so its view fields can be cleared exactly once.
   */
  protected static class InnerUnbinder<T extends OnlineClinic2Adapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is an error: the target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target after clearing releases the holder for garbage collection.
      target = null;
    }

    /**
     * Sets every field bound above to null; any field added to bind must also be added here.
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
      target.docPresciptionTv = null;
      target.docTeachTitleTv = null;
      target.view1 = null;
      target.view2 = null;
    }
  }
}
