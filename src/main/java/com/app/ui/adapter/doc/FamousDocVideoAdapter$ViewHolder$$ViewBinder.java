package com.app.ui.adapter.doc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds twelve holder fields by id; a missing id in the inflated layout makes findRequiredView
 * throw with the field name in the message.
 */
public class FamousDocVideoAdapter$ViewHolder$$ViewBinder<T extends FamousDocVideoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv'");
    target.docAvatarIv = finder.castView(view, R.id.doc_avatar_iv, "field 'docAvatarIv'");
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
    view = finder.findRequiredView(source, R.id.service_ll, "field 'serviceLl'");
    target.serviceLl = finder.castView(view, R.id.service_ll, "field 'serviceLl'");
    view = finder.findRequiredView(source, R.id.doc_prescription_tv, "field 'docPresciptionTv'");
    target.docPresciptionTv = finder.castView(view, R.id.doc_prescription_tv, "field 'docPresciptionTv'");
    // The returned unbinder is the only way to release these references, and it may be used once.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FamousDocVideoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, because target is set to null once the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound view so the holder stops referencing the row hierarchy.
     */
    protected void unbind(T target) {
      target.docAvatarIv = null;
      target.docNameTv = null;
      target.docTitleTv = null;
      target.docHospitalTv = null;
      target.consultMsgTv = null;
      target.docGiftTv = null;
      target.consultTeamTv = null;
      target.consultPhoneTv = null;
      target.ratingTv = null;
      target.docDeptTv = null;
      target.serviceLl = null;
      target.docPresciptionTv = null;
    }
  }
}
