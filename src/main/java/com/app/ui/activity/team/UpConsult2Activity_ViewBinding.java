/*
 * Binds the views of an UpConsult2Activity layout to its fields and sends clicks on five views to
 * its OnClick method. The constructor looks up each id under source and throws at bind time if a
 * view is absent or of the wrong type. Three of the clickable views are also kept here so that
 * unbind can detach their listeners. unbind nulls the activity's fields and those listeners, and
 * it throws if called a second time.
 */
package com.app.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.CountNumImportView;

public class UpConsult2Activity_ViewBinding<T extends UpConsult2Activity> implements Unbinder {
  /**
   * Set to null at the end of unbind; a later call sees that null and throws.
   */
  protected T target;

  /**
   * These three references, to the line_prescribe_able allergy, pregnancy and suckle views, exist
   * only so unbind can clear their listeners.
   */
  private View allergyTvView;

  private View pregnancyTvView;

  private View suckleTvView;

  /**
   * Must run on the UI thread. The activity must expose OnClick(View), spelled with a capital O,
   * because every listener below calls it through the captured final target.
   */
  @UiThread
  public UpConsult2Activity_ViewBinding(final T target, View source) {
    this.target = target;
    // The submit and miaoshu views get click wiring here and are assigned to consultSubmitTv and
    // miaoshuTv just below; both lookups return the same instances.
    Utils.findRequiredView(source, R.id.consult_submit_tv, "method 'OnClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.miaoshu_tv, "method 'OnClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.consultSubmitTv = Utils.findRequiredViewAsType(source, R.id.consult_submit_tv, "field 'consultSubmitTv'", android.widget.TextView.class);
    target.miaoshuTv = Utils.findRequiredViewAsType(source, R.id.miaoshu_tv, "field 'miaoshuTv'", android.widget.TextView.class);
    target.miaoshuDetailTv = Utils.findRequiredViewAsType(source, R.id.miaoshu_detail_tv, "field 'miaoshuDetailTv'", android.widget.TextView.class);

    // Holds each view that needs a field, a stored reference and a listener, so the view is looked
    // up once and then cast.
    View view;
    target.linePrescribeGroup = Utils.findRequiredViewAsType(source, R.id.line_prescribe_group, "field 'linePrescribeGroup'", LinearLayout.class);
    target.linePrescribeWeightEt = Utils.findRequiredViewAsType(source, R.id.line_prescribe_weight_et, "field 'linePrescribeWeightEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.line_prescribe_able_allergy_tv, "field 'linePrescribeAbleAllergyTv' and method 'OnClick'");
    // castView throws IllegalStateException with the field description if this view is not a
    // TextView.
    target.linePrescribeAbleAllergyTv = Utils.castView(view, R.id.line_prescribe_able_allergy_tv, "field 'linePrescribeAbleAllergyTv'", TextView.class);
    allergyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.linePrescribeAllergyContentEt = Utils.findRequiredViewAsType(source, R.id.line_prescribe_allergy_content_et, "field 'linePrescribeAllergyContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.line_prescribe_able_pregnancy_tv, "field 'linePrescribeAblePregnancyTv' and method 'OnClick'");
    target.linePrescribeAblePregnancyTv = Utils.castView(view, R.id.line_prescribe_able_pregnancy_tv, "field 'linePrescribeAblePregnancyTv'", TextView.class);
    pregnancyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_prescribe_able_suckle_tv, "field 'linePrescribeAbleSuckleTv' and method 'OnClick'");
    target.linePrescribeAbleSuckleTv = Utils.castView(view, R.id.line_prescribe_able_suckle_tv, "field 'linePrescribeAbleSuckleTv'", TextView.class);
    suckleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.linePrescribeSexLl = Utils.findRequiredViewAsType(source, R.id.line_prescribe_sex_ll, "field 'linePrescribeSexLl'", LinearLayout.class);
    // These views must be CountNumImportView instances in the layout, because
    // findRequiredViewAsType throws IllegalStateException on any other class.
    target.consultContentCv = Utils.findRequiredViewAsType(source, R.id.consult_content_cv, "field 'consultContentCv'", CountNumImportView.class);
    target.consultExceptCv = Utils.findRequiredViewAsType(source, R.id.consult_except_cv, "field 'consultExceptCv'", CountNumImportView.class);
    target.consultDocHelpRoot = Utils.findRequiredViewAsType(source, R.id.consult_doc_help_root, "field 'consultDocHelpRoot'", LinearLayout.class);
    target.consultRecordTitleTv = Utils.findRequiredViewAsType(source, R.id.consult_record_title_tv, "field 'consultRecordTitleTv'", TextView.class);
    target.consultRecordHintTv = Utils.findRequiredViewAsType(source, R.id.consult_record_hint_tv, "field 'consultRecordHintTv'", TextView.class);
    target.consultProtocolRoot = Utils.findRequiredViewAsType(source, R.id.consult_protocol_root, "field 'consultProtocolRoot'", LinearLayout.class);
    // The last five lookups only assign fields and attach no listeners, so unbind nulls them
    // without any listener cleanup.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind; the check relies on this.target being cleared at the end
    // of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.consultSubmitTv = null;
    target.miaoshuTv = null;
    target.miaoshuDetailTv = null;

    target.linePrescribeGroup = null;
    target.linePrescribeWeightEt = null;
    target.linePrescribeAbleAllergyTv = null;
    target.linePrescribeAllergyContentEt = null;
    target.linePrescribeAblePregnancyTv = null;
    target.linePrescribeAbleSuckleTv = null;
    target.linePrescribeSexLl = null;
    target.consultContentCv = null;
    target.consultExceptCv = null;
    target.consultDocHelpRoot = null;
    target.consultRecordTitleTv = null;
    target.consultRecordHintTv = null;
    target.consultProtocolRoot = null;
    target.checkBox = null;
    target.agreementTv = null;

    // Listeners are set to null before the references are dropped, since otherwise the views would
    // keep calling the activity's OnClick.
    allergyTvView.setOnClickListener(null);
    allergyTvView = null;
    pregnancyTvView.setOnClickListener(null);
    pregnancyTvView = null;
    suckleTvView.setOnClickListener(null);
    suckleTvView = null;

    // Cleared last, so the guard above trips only after a complete earlier unbind.
    this.target = null;
  }
}
