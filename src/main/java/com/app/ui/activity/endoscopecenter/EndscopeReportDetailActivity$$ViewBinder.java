/*
 * Wires the endoscope report detail screen's views to its fields and its two buttons to its click
 * handler, then undoes that wiring later. bind finds each required view in the source by id, casts
 * it to the field's type and assigns it. It then attaches click listeners that forward to
 * target.onClick. The returned InnerUnbinder keeps the two clickable views so unbind can detach
 * their listeners and null every field. bind must run before the activity reads any bound field.
 */
package com.app.ui.activity.endoscopecenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class EndscopeReportDetailActivity$$ViewBinder<T extends EndscopeReportDetailActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception naming the quoted field or method when the
   * id is absent from the layout, so a layout missing any of these ids stops binding at that view.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.nameTv = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    target.sourceTv = finder.castView(finder.findRequiredView(source, R.id.source_tv, "field 'sourceTv'"), R.id.source_tv, "field 'sourceTv'");
    target.patAreaTv = finder.castView(finder.findRequiredView(source, R.id.pat_area_tv, "field 'patAreaTv'"), R.id.pat_area_tv, "field 'patAreaTv'");
    target.startTimeTv = finder.castView(finder.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv'"), R.id.start_time_tv, "field 'startTimeTv'");
    target.endTimeTv = finder.castView(finder.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv'"), R.id.end_time_tv, "field 'endTimeTv'");
    target.checkHosTv = finder.castView(finder.findRequiredView(source, R.id.check_hos_tv, "field 'checkHosTv'"), R.id.check_hos_tv, "field 'checkHosTv'");
    target.checkResultTv = finder.castView(finder.findRequiredView(source, R.id.check_result_tv, "field 'checkResultTv'"), R.id.check_result_tv, "field 'checkResultTv'");
    target.liveCheckTv = finder.castView(finder.findRequiredView(source, R.id.live_check_tv, "field 'liveCheckTv'"), R.id.live_check_tv, "field 'liveCheckTv'");
    target.jughTv = finder.castView(finder.findRequiredView(source, R.id.jugh_tv, "field 'jughTv'"), R.id.jugh_tv, "field 'jughTv'");
    target.adviceTv = finder.castView(finder.findRequiredView(source, R.id.advice_tv, "field 'adviceTv'"), R.id.advice_tv, "field 'adviceTv'");
    target.reportDocTv = finder.castView(finder.findRequiredView(source, R.id.report_doc_tv, "field 'reportDocTv'"), R.id.report_doc_tv, "field 'reportDocTv'");
    target.assistNameTv = finder.castView(finder.findRequiredView(source, R.id.assist_name_tv, "field 'assistNameTv'"), R.id.assist_name_tv, "field 'assistNameTv'");
    target.reportDateTv = finder.castView(finder.findRequiredView(source, R.id.report_date_tv, "field 'reportDateTv'"), R.id.report_date_tv, "field 'reportDateTv'");
    target.changIv = finder.castView(finder.findRequiredView(source, R.id.chang_iv, "field 'changIv'"), R.id.chang_iv, "field 'changIv'");
    // The clickable views are kept on the unbinder rather than the activity because they are
    // needed again only to remove their listeners in unbind.
    unbinder.consultView = finder.findRequiredView(source, R.id.consult_tv, "method 'onClick'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession; both
    // buttons share target.onClick, which tells them apart by view id.
    unbinder.consultView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onClick(view);
      }
    });
    unbinder.askDocView = finder.findRequiredView(source, R.id.ask_doc_tv, "method 'onClick'");
    unbinder.askDocView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EndscopeReportDetailActivity> implements Unbinder {
    private T target;

    View consultView;

    View askDocView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the single-use guard cannot be bypassed: the first call clears the bindings and
     * sets target to null, and any second call throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field so the activity no longer holds the views, and removes both click
     * listeners so the views no longer reach the activity through the anonymous listeners.
     */
    protected void unbind(T target) {
      target.nameTv = null;
      target.sourceTv = null;
      target.patAreaTv = null;
      target.startTimeTv = null;
      target.endTimeTv = null;
      target.checkHosTv = null;
      target.checkResultTv = null;
      target.liveCheckTv = null;
      target.jughTv = null;
      target.adviceTv = null;
      target.reportDocTv = null;
      target.assistNameTv = null;
      target.reportDateTv = null;
      target.changIv = null;

      consultView.setOnClickListener(null);
      askDocView.setOnClickListener(null);
    }
  }
}
