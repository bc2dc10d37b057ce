/*
 * Attaches a BodyTestAdapter1.DetailsViewHolder to one detail row. The constructor resolves
 * nineteen view ids inside the row view and stores each on the holder, casting to TextView or
 * LinearLayout as the field requires. unbind reverses this by nulling every field. The holder's
 * views are usable from construction until unbind, and unbind cannot be repeated.
 */
package com.app.ui.adapter.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds each DetailsViewHolder field to its view from report_detail_item. Every id is required, so
 * the layout missing any of them fails at bind time.
 */
public class BodyTestAdapter1$DetailsViewHolder_ViewBinding<T extends BodyTestAdapter1.DetailsViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled in the constructor; unbind reads it once before discarding
   * it.
   */
  protected T target;

  /**
   * All lookups happen eagerly here; if any id fails, the exception leaves every field after it
   * unset and the holder only partly bound.
   */
  @UiThread
  public BodyTestAdapter1$DetailsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The string names the field for the error raised when the view is absent or has the wrong
    // type.
    target.detailTitleLl = Utils.findRequiredViewAsType(source, R.id.detail_title_ll, "field 'detailTitleLl'", LinearLayout.class);
    target.detailNumTv = Utils.findRequiredViewAsType(source, R.id.detail_num_tv, "field 'detailNumTv'", TextView.class);
    target.detailNameTv = Utils.findRequiredViewAsType(source, R.id.detail_name_tv, "field 'detailNameTv'", TextView.class);
    target.detailValueTv = Utils.findRequiredViewAsType(source, R.id.detail_value_tv, "field 'detailValueTv'", TextView.class);
    target.detailLevelTv = Utils.findRequiredViewAsType(source, R.id.detail_level_tv, "field 'detailLevelTv'", TextView.class);
    target.detailRecommadValueTv = Utils.findRequiredViewAsType(source, R.id.detail_recommad_value_tv, "field 'detailRecommadValueTv'", TextView.class);
    // detail1Ll, detailLevelLl, detail2Ll, detailCheckDocLl and detailOtherLL are all cast to
    // LinearLayout, so the layout must declare each of them as a LinearLayout or a subclass.
    target.detail1Ll = Utils.findRequiredViewAsType(source, R.id.detail_1_ll, "field 'detail1Ll'", LinearLayout.class);
    target.detailLevelLl = Utils.findRequiredViewAsType(source, R.id.detail_level_ll, "field 'detailLevelLl'", LinearLayout.class);
    // The detail_2_* ids are separate from the detail_* ids above, and both groups are required in
    // the same row layout.
    target.detail2NameTv = Utils.findRequiredViewAsType(source, R.id.detail_2_name_tv, "field 'detail2NameTv'", TextView.class);
    target.detail2ResultTv = Utils.findRequiredViewAsType(source, R.id.detail_2_result_tv, "field 'detail2ResultTv'", TextView.class);
    target.detail2ResultDerTv = Utils.findRequiredViewAsType(source, R.id.detail_2_result_der_tv, "field 'detail2ResultDerTv'", TextView.class);
    target.detail2Ll = Utils.findRequiredViewAsType(source, R.id.detail_2_ll, "field 'detail2Ll'", LinearLayout.class);
    target.detailCheckDocLl = Utils.findRequiredViewAsType(source, R.id.detail_check_doc_ll, "field 'detailCheckDocLl'", LinearLayout.class);
    // Ids must be spelled exactly as in the layout, for example detail_examination_ktime_tv;
    // renaming one in the layout means renaming it here too.
    target.detailExaminationDocTv = Utils.findRequiredViewAsType(source, R.id.detail_examination_doc_tv, "field 'detailExaminationDocTv'", TextView.class);
    target.detailExaminationKtimeTv = Utils.findRequiredViewAsType(source, R.id.detail_examination_ktime_tv, "field 'detailExaminationKtimeTv'", TextView.class);
    target.detailCheckDocTv = Utils.findRequiredViewAsType(source, R.id.detail_check_doc_tv, "field 'detailCheckDocTv'", TextView.class);
    target.detailCheckTimeTv = Utils.findRequiredViewAsType(source, R.id.detail_check_time_tv, "field 'detailCheckTimeTv'", TextView.class);
    // Lookup is by id alone; the quoted field name appears only in the error text, so its spelling
    // does not affect binding.
    target.detailOtherLL = Utils.findRequiredViewAsType(source, R.id.detail_other_ll, "field 'detailOtherLL'", LinearLayout.class);
    // This field is declared as a plain View, so no cast is needed.
    target.reportLastTv = Utils.findRequiredView(source, R.id.report_last_tv, "field 'reportLastTv'");
  }

  /**
   * Nulls every bound field so the views can be released. Any use of a field after this call
   * will throw NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the holder's fields can still be cleared after this.target
    // is nulled.
    T target = this.target;
    // A second unbind throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the holder reference, which also marks these bindings as cleared for the check
    // above.
    this.target = null;

    // Each field nulled here was set in the constructor; keep the two lists in step when adding a
    // view.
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
