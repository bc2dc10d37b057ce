package com.app.ui.adapter.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds head/project row fields from report_project_item. All ids are required.
 */
public class BodyTestAdapter1$ViewHolder$$ViewBinder<T extends BodyTestAdapter1.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.reportHintTv = finder.castView(finder.findRequiredView(source, R.id.report_hint_tv, "field 'reportHintTv'"), R.id.report_hint_tv, "field 'reportHintTv'");
    target.reportTypeTv = finder.castView(finder.findRequiredView(source, R.id.report_type_tv, "field 'reportTypeTv'"), R.id.report_type_tv, "field 'reportTypeTv'");
    target.reportShowTv = finder.castView(finder.findRequiredView(source, R.id.report_show_tv, "field 'reportShowTv'"), R.id.report_show_tv, "field 'reportShowTv'");
    target.reportTypeRl = finder.castView(finder.findRequiredView(source, R.id.report_type_rl, "field 'reportTypeRl'"), R.id.report_type_rl, "field 'reportTypeRl'");
    target.reportNameTv = finder.castView(finder.findRequiredView(source, R.id.report_name_tv, "field 'reportNameTv'"), R.id.report_name_tv, "field 'reportNameTv'");
    target.reportNameLl = finder.castView(finder.findRequiredView(source, R.id.report_name_ll, "field 'reportNameLl'"), R.id.report_name_ll, "field 'reportNameLl'");
    // This field is declared as a plain View, so no cast is needed.
    target.reportLastTv = finder.findRequiredView(source, R.id.report_last_tv, "field 'reportLastTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BodyTestAdapter1.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * After this call every field is null, so the holder must not be bound again through it.
     */
    protected void unbind(T target) {
      target.reportHintTv = null;
      target.reportTypeTv = null;
      target.reportShowTv = null;
      target.reportTypeRl = null;
      target.reportNameTv = null;
      target.reportNameLl = null;
      target.reportLastTv = null;
    }
  }
}
