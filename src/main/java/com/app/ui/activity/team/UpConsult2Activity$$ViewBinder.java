/*
 * Attaches the activity's layout views to its fields and routes taps on five of them to the
 * activity's OnClick. bind looks up each view by id and casts it to its field's type, so a missing
 * view or a wrong type stops binding with an error naming the field. The returned unbinder keeps
 * the five clickable views so it can later detach their listeners and clear every field. Call bind
 * before the fields are used and unbind at most once afterwards.
 */
package com.app.ui.activity.team;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.CountNumImportView;

public class UpConsult2Activity$$ViewBinder<T extends UpConsult2Activity> implements ViewBinder<T>{
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.linePrescribeGroup = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.line_prescribe_group, "field 'linePrescribeGroup'"), R.id.line_prescribe_group, "field 'linePrescribeGroup'");
    target.linePrescribeWeightEt = (EditText) finder.castView(finder.findRequiredView(source, R.id.line_prescribe_weight_et, "field 'linePrescribeWeightEt'"), R.id.line_prescribe_weight_et, "field 'linePrescribeWeightEt'");
    View view;
    // One local view is reused for each clickable row. The description names both the field and
    // the method so an error message shows which binding failed.
    view = finder.findRequiredView(source, R.id.line_prescribe_able_allergy_tv, "field 'linePrescribeAbleAllergyTv' and method 'OnClick'");
    target.linePrescribeAbleAllergyTv = (TextView) finder.castView(view, R.id.line_prescribe_able_allergy_tv, "field 'linePrescribeAbleAllergyTv'");
    // The unbinder keeps its own reference because unbind clears the activity field and still
    // needs the view to remove its listener.
    unbinder.consultAllergyView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    // All five clickable views call the same target.OnClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.linePrescribeAllergyContentEt = (EditText) finder.castView(finder.findRequiredView(source, R.id.line_prescribe_allergy_content_et, "field 'linePrescribeAllergyContentEt'"), R.id.line_prescribe_allergy_content_et, "field 'linePrescribeAllergyContentEt'");
    view = finder.findRequiredView(source, R.id.line_prescribe_able_pregnancy_tv, "field 'linePrescribeAblePregnancyTv' and method 'OnClick'");
    target.linePrescribeAblePregnancyTv = (TextView) finder.castView(view, R.id.line_prescribe_able_pregnancy_tv, "field 'linePrescribeAblePregnancyTv'");
    unbinder.consultPregnancyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_prescribe_able_suckle_tv, "field 'linePrescribeAbleSuckleTv' and method 'OnClick'");
    target.linePrescribeAbleSuckleTv = (TextView) finder.castView(view, R.id.line_prescribe_able_suckle_tv, "field 'linePrescribeAbleSuckleTv'");
    unbinder.consultSuckleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.linePrescribeSexLl = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.line_prescribe_sex_ll, "field 'linePrescribeSexLl'"), R.id.line_prescribe_sex_ll, "field 'linePrescribeSexLl'");
    target.consultContentCv = (CountNumImportView) finder.castView(finder.findRequiredView(source, R.id.consult_content_cv, "field 'consultContentCv'"), R.id.consult_content_cv, "field 'consultContentCv'");
    target.consultExceptCv = (CountNumImportView) finder.castView(finder.findRequiredView(source, R.id.consult_except_cv, "field 'consultExceptCv'"), R.id.consult_except_cv, "field 'consultExceptCv'");
    target.consultDocHelpRoot = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.consult_doc_help_root, "field 'consultDocHelpRoot'"), R.id.consult_doc_help_root, "field 'consultDocHelpRoot'");
    target.consultRecordTitleTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.consult_record_title_tv, "field 'consultRecordTitleTv'"), R.id.consult_record_title_tv, "field 'consultRecordTitleTv'");
    target.consultRecordHintTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.consult_record_hint_tv, "field 'consultRecordHintTv'"), R.id.consult_record_hint_tv, "field 'consultRecordHintTv'");
    target.consultProtocolRoot = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.consult_protocol_root, "field 'consultProtocolRoot'"), R.id.consult_protocol_root, "field 'consultProtocolRoot'");
    target.checkBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'");
    target.agreementTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv'"), R.id.agreement_tv, "field 'agreementTv'");
    view = finder.findRequiredView(source, R.id.consult_submit_tv, "field 'consultSubmitTv' and method 'OnClick'");
    target.consultSubmitTv = (TextView) finder.castView(view, R.id.consult_submit_tv, "field 'consultSubmitTv'");
    unbinder.consultSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.miaoshu_tv, "field 'miaoshuTv' and method 'OnClick'");
    target.miaoshuTv = (TextView) finder.castView(view, R.id.miaoshu_tv, "field 'miaoshuTv'");
    unbinder.miaoshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.miaoshuDetailTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.miaoshu_detail_tv, "field 'miaoshuDetailTv'"), R.id.miaoshu_detail_tv, "field 'miaoshuDetailTv'");
    // Every field listed in the unbinder has been assigned by the time it is returned.
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the five views whose listeners must be removed. It carries
   * no other state.
   */
  protected static class InnerUnbinder<T extends UpConsult2Activity> implements Unbinder {
    private T target;

    /**
     * This and the four views below are set only by bind. unbind dereferences them, so it depends
     * on bind having run to completion.
     */
    View consultAllergyView;

    View consultPregnancyView;

    View consultSuckleView;

    View consultSubmitView;

    View miaoshuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Target is cleared after the fields, so it stops holding the activity, and a later call
      // hits the check above.
      target = null;
    }

    /**
     * This mirrors bind: each clickable view loses its listener before its field is nulled, and
     * every other field is simply set to null.
     */
    protected void unbind(T target) {
      target.linePrescribeGroup = null;
      target.linePrescribeWeightEt = null;
      consultAllergyView.setOnClickListener(null);
      target.linePrescribeAbleAllergyTv = null;
      target.linePrescribeAllergyContentEt = null;
      consultPregnancyView.setOnClickListener(null);
      target.linePrescribeAblePregnancyTv = null;
      consultSuckleView.setOnClickListener(null);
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
      consultSubmitView.setOnClickListener(null);
      target.consultSubmitTv = null;
      miaoshuView.setOnClickListener(null);
      target.miaoshuTv = null;
      target.miaoshuDetailTv = null;
    }
  }
}
