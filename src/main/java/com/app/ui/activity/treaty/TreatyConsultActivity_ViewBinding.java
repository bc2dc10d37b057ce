/*
 * Wires an inflated layout onto a TreatyConsultActivity. Seventeen view fields are looked up by id
 * and assigned into the target, and the sure button gets a click listener that calls the target's
 * no-argument onClick. Every lookup is required, so a missing id makes the constructor throw
 * before the later fields are set. unbind clears each assigned field and the listener, then nulls
 * the target so that a second call throws.
 */
package com.app.ui.activity.treaty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class TreatyConsultActivity_ViewBinding<T extends TreatyConsultActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener, because the sure button has no field on the
   * target.
   */
  private View sureBtnView;

  @UiThread
  public TreatyConsultActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.docFreeClinicalTv = Utils.findRequiredViewAsType(source, R.id.doc_free_clinical_tv, "field 'docFreeClinicalTv'", android.widget.TextView.class);
    target.docTeachTitleTv = Utils.findRequiredViewAsType(source, R.id.doc_teach_title_tv, "field 'docTeachTitleTv'", android.widget.TextView.class);
    // The field named view is bound as a TextView, so the element with this id must be a TextView
    // or a subclass, or the typed lookup throws.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", android.widget.TextView.class);

    target.diagnosisTypeTv = Utils.findRequiredViewAsType(source, R.id.diagnosis_type_tv, "field 'diagnosisTypeTv'", TextView.class);
    target.diagnosisRuleTv = Utils.findRequiredViewAsType(source, R.id.diagnosis_rule_tv, "field 'diagnosisRuleTv'", TextView.class);
    target.docAvatarIv = Utils.findRequiredViewAsType(source, R.id.doc_avatar_iv, "field 'docAvatarIv'", ImageView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.docTitleTv = Utils.findRequiredViewAsType(source, R.id.doc_title_tv, "field 'docTitleTv'", TextView.class);
    target.docHospitalTv = Utils.findRequiredViewAsType(source, R.id.doc_hospital_tv, "field 'docHospitalTv'", TextView.class);
    target.docDepartmentTv = Utils.findRequiredViewAsType(source, R.id.doc_department_tv, "field 'docDepartmentTv'", TextView.class);
    target.docMoneyTv = Utils.findRequiredViewAsType(source, R.id.doc_money_tv, "field 'docMoneyTv'", TextView.class);
    target.docInfoLayout = Utils.findRequiredViewAsType(source, R.id.doc_info_layout, "field 'docInfoLayout'", LinearLayout.class);
    target.activityNeedKnow = Utils.findRequiredViewAsType(source, R.id.activity_need_know, "field 'activityNeedKnow'", LinearLayout.class);
    target.docTeamIv = Utils.findRequiredViewAsType(source, R.id.doc_team_iv, "field 'docTeamIv'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", TextView.class);
    View view;
    // The sure button is found without a cast because only its click is used.
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onClick'");
    sureBtnView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap on the button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field first lets the null check and the clearing use one reference. A null
    // target means unbind has already run.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.docFreeClinicalTv = null;
    target.docTeachTitleTv = null;
    target.view = null;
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

    // Removing the listener drops the anonymous class's reference to the target, which the button
    // would otherwise keep alive.
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;

    // Nulling the target last marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
