/*
 * Binds the consult activity's view fields and its confirm-button click. bind looks up each
 * required view by resource id in the source, casts it to the field's type and assigns it onto the
 * target. It then wires a debounced click listener on R.id.sure_btn that calls target.onClick().
 * The button view is kept on the returned InnerUnbinder, so that unbind can later null every bound
 * field and detach that listener. bind must run before unbind, and unbind may run only once.
 */
package com.app.ui.activity.treaty;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class TreatyConsultActivity$$ViewBinder<T extends TreatyConsultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the button view found below can be stored on it, and
    // createUnbinder is the hook a subclass can override to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is not in the source
    // layout, so every id listed here must exist in the inflated layout; castView then converts
    // the view to the field's declared type.
    target.diagnosisTypeTv = finder.castView(finder.findRequiredView(source, R.id.diagnosis_type_tv, "field 'diagnosisTypeTv'"), R.id.diagnosis_type_tv, "field 'diagnosisTypeTv'");
    target.diagnosisRuleTv = finder.castView(finder.findRequiredView(source, R.id.diagnosis_rule_tv, "field 'diagnosisRuleTv'"), R.id.diagnosis_rule_tv, "field 'diagnosisRuleTv'");
    target.docAvatarIv = finder.castView(finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv'"), R.id.doc_avatar_iv, "field 'docAvatarIv'");
    target.docNameTv = finder.castView(finder.findRequiredView(source, R.id.doc_name_tv, "field 'docNameTv'"), R.id.doc_name_tv, "field 'docNameTv'");
    target.docTitleTv = finder.castView(finder.findRequiredView(source, R.id.doc_title_tv, "field 'docTitleTv'"), R.id.doc_title_tv, "field 'docTitleTv'");
    target.docHospitalTv = finder.castView(finder.findRequiredView(source, R.id.doc_hospital_tv, "field 'docHospitalTv'"), R.id.doc_hospital_tv, "field 'docHospitalTv'");
    target.docDepartmentTv = finder.castView(finder.findRequiredView(source, R.id.doc_department_tv, "field 'docDepartmentTv'"), R.id.doc_department_tv, "field 'docDepartmentTv'");
    target.docMoneyTv = finder.castView(finder.findRequiredView(source, R.id.doc_money_tv, "field 'docMoneyTv'"), R.id.doc_money_tv, "field 'docMoneyTv'");
    target.docInfoLayout = finder.castView(finder.findRequiredView(source, R.id.doc_info_layout, "field 'docInfoLayout'"), R.id.doc_info_layout, "field 'docInfoLayout'");
    target.activityNeedKnow = finder.castView(finder.findRequiredView(source, R.id.activity_need_know, "field 'activityNeedKnow'"), R.id.activity_need_know, "field 'activityNeedKnow'");
    target.docTeamIv = finder.castView(finder.findRequiredView(source, R.id.doc_team_iv, "field 'docTeamIv'"), R.id.doc_team_iv, "field 'docTeamIv'");
    target.checkBox = finder.castView(finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'");
    target.agreementTv = finder.castView(finder.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv'"), R.id.agreement_tv, "field 'agreementTv'");
    target.ruleTv = finder.castView(finder.findRequiredView(source, R.id.rule_tv, "field 'ruleTv'"), R.id.rule_tv, "field 'ruleTv'");
    target.docTeachTitleTv = finder.castView(finder.findRequiredView(source, R.id.doc_teach_title_tv, "field 'docTeachTitleTv'"), R.id.doc_teach_title_tv, "field 'docTeachTitleTv'");
    // target.view is declared as a TextView, so the view with id R.id.view must be a TextView in
    // the layout or the cast fails.
    target.view = finder.castView(finder.findRequiredView(source, R.id.view, "field 'view'"), R.id.view, "field 'view'");
    target.docFreeClinicalTv = finder.castView(finder.findRequiredView(source, R.id.doc_free_clinical_tv, "field 'docFreeClinicalTv'"), R.id.doc_free_clinical_tv, "field 'docFreeClinicalTv'");
    View view;
    // The button is not stored on any target field; only the unbinder holds it, so its listener
    // can be removed later.
    view = finder.findRequiredView(source, R.id.sure_btn, "method 'onClick'");
    unbinder.sureBtn = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // double tap normally calls target.onClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Static, so it keeps no reference to the enclosing binder, only to the target and the button.
   */
  protected static class InnerUnbinder<T extends TreatyConsultActivity> implements Unbinder {
    /**
     * Set to null by the first unbind, and that null is how a second call is detected.
     */
    private T target;

    View sureBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The public method is final, so the null guard and the clearing of target always run around
      // any override of unbind(T).
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.diagnosisTypeTv = null;
      target.diagnosisRuleTv = null;
      target.docAvatarIv = null;
      target.docNameTv = null;
      target.docTitleTv = null;
      target.docHospitalTv = null;
      target.docDepartmentTv = null;
      target.docMoneyTv = null;
      target.docInfoLayout = null;
      target.activityNeedKnow = null;
      target.docTeamIv = null;
      target.checkBox = null;
      target.agreementTv = null;
      target.ruleTv = null;
      target.docTeachTitleTv = null;
      target.view = null;
      target.docFreeClinicalTv = null;

      // Removing the listener drops the anonymous listener's hold on the target it captured in
      // bind.
      sureBtn.setOnClickListener(null);
    }
  }
}
