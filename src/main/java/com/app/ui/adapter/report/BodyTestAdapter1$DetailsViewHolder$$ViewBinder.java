package com.app.ui.adapter.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds each DetailsViewHolder field to its view from report_detail_item. Every id is required, so
 * the layout missing any of them fails at bind time.
 */
public class BodyTestAdapter1$DetailsViewHolder$$ViewBinder<T extends BodyTestAdapter1.DetailsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The string names the field for the error raised when the view is absent or has the wrong
    // type.
    target.detailTitleLl = finder.castView(finder.findRequiredView(source, R.id.detail_title_ll, "field 'detailTitleLl'"), R.id.detail_title_ll, "field 'detailTitleLl'");
    target.detailNumTv = finder.castView(finder.findRequiredView(source, R.id.detail_num_tv, "field 'detailNumTv'"), R.id.detail_num_tv, "field 'detailNumTv'");
    target.detailNameTv = finder.castView(finder.findRequiredView(source, R.id.detail_name_tv, "field 'detailNameTv'"), R.id.detail_name_tv, "field 'detailNameTv'");
    target.detailValueTv = finder.castView(finder.findRequiredView(source, R.id.detail_value_tv, "field 'detailValueTv'"), R.id.detail_value_tv, "field 'detailValueTv'");
    target.detailLevelTv = finder.castView(finder.findRequiredView(source, R.id.detail_level_tv, "field 'detailLevelTv'"), R.id.detail_level_tv, "field 'detailLevelTv'");
    target.detailRecommadValueTv = finder.castView(finder.findRequiredView(source, R.id.detail_recommad_value_tv, "field 'detailRecommadValueTv'"), R.id.detail_recommad_value_tv, "field 'detailRecommadValueTv'");
    target.detail1Ll = finder.castView(finder.findRequiredView(source, R.id.detail_1_ll, "field 'detail1Ll'"), R.id.detail_1_ll, "field 'detail1Ll'");
    target.detailLevelLl = finder.castView(finder.findRequiredView(source, R.id.detail_level_ll, "field 'detailLevelLl'"), R.id.detail_level_ll, "field 'detailLevelLl'");
    target.detail2NameTv = finder.castView(finder.findRequiredView(source, R.id.detail_2_name_tv, "field 'detail2NameTv'"), R.id.detail_2_name_tv, "field 'detail2NameTv'");
    target.detail2ResultTv = finder.castView(finder.findRequiredView(source, R.id.detail_2_result_tv, "field 'detail2ResultTv'"), R.id.detail_2_result_tv, "field 'detail2ResultTv'");
    target.detail2ResultDerTv = finder.castView(finder.findRequiredView(source, R.id.detail_2_result_der_tv, "field 'detail2ResultDerTv'"), R.id.detail_2_result_der_tv, "field 'detail2ResultDerTv'");
    target.detail2Ll = finder.castView(finder.findRequiredView(source, R.id.detail_2_ll, "field 'detail2Ll'"), R.id.detail_2_ll, "field 'detail2Ll'");
    target.detailCheckDocLl = finder.castView(finder.findRequiredView(source, R.id.detail_check_doc_ll, "field 'detailCheckDocLl'"), R.id.detail_check_doc_ll, "field 'detailCheckDocLl'");
    target.detailExaminationDocTv = finder.castView(finder.findRequiredView(source, R.id.detail_examination_doc_tv, "field 'detailExaminationDocTv'"), R.id.detail_examination_doc_tv, "field 'detailExaminationDocTv'");
    target.detailExaminationKtimeTv = finder.castView(finder.findRequiredView(source, R.id.detail_examination_ktime_tv, "field 'detailExaminationKtimeTv'"), R.id.detail_examination_ktime_tv, "field 'detailExaminationKtimeTv'");
    target.detailCheckDocTv = finder.castView(finder.findRequiredView(source, R.id.detail_check_doc_tv, "field 'detailCheckDocTv'"), R.id.detail_check_doc_tv, "field 'detailCheckDocTv'");
    target.detailCheckTimeTv = finder.castView(finder.findRequiredView(source, R.id.detail_check_time_tv, "field 'detailCheckTimeTv'"), R.id.detail_check_time_tv, "field 'detailCheckTimeTv'");
    target.detailOtherLL = finder.castView(finder.findRequiredView(source, R.id.detail_other_ll, "field 'detailOtherLL'"), R.id.detail_other_ll, "field 'detailOtherLL'");
    // This field is declared as a plain View, so no cast is needed.
    target.reportLastTv = finder.findRequiredView(source, R.id.report_last_tv, "field 'reportLastTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BodyTestAdapter1.DetailsViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Drops the holder reference, which also marks these bindings as cleared for the check
      // above.
      target = null;
    }

    /**
     * Nulls every bound field so the views can be released. Any use of a field after this call
     * will throw NullPointerException.
     */
    protected void unbind(T target) {
      target.detailTitleLl = null;
      target.detailNumTv = null;
      target.detailNameTv = null;
      target.detailValueTv = null;
      target.detailLevelTv = null;
      target.detailRecommadValueTv = null;
      target.detail1Ll = null;
      target.detailLevelLl = null;
      target.detail2NameTv = null;
      target.detail2ResultTv = null;
      target.detail2ResultDerTv = null;
      target.detail2Ll = null;
      target.detailCheckDocLl = null;
      target.detailExaminationDocTv = null;
      target.detailExaminationKtimeTv = null;
      target.detailCheckDocTv = null;
      target.detailCheckTimeTv = null;
      target.detailOtherLL = null;
      target.reportLastTv = null;
    }
  }
}
